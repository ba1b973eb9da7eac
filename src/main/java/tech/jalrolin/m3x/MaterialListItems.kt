/*
 * Renders a list as a visually grouped block of tonal surfaces inside a lazy list.
 * materialListItems emits one entry per element and picks each entry's rounded shape from its
 * position, so the group's outer corners use the larger radius. Neighbouring entries are separated
 * by a 2.dp bottom gap. With a click handler the surface is clipped to its shape and made
 * clickable; without one it is static. The preview passes three strings through it to show the
 * first, middle and last shapes.
 */
package tech.jalrolin.m3x

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * As a LazyListScope extension this must be called inside a LazyColumn or similar builder; shapes
 * depend only on positions within items, not on other entries in the same scope.
 */
fun <T> LazyListScope.materialListItems(
    items: List<T>,

    styling: MaterialListStyling = MaterialListStyling.Default,
    onItemClick: ((T) -> Unit)? = null,
    content: @Composable (T) -> Unit
) {
    // An empty list emits nothing, so the shape logic never runs.
    itemsIndexed(items) { index, item ->
        val shape = when {
            // Checked first because a lone item is both first and last; it gets the large radius
            // on all four corners.
            items.size == 1 -> RoundedCornerShape(styling.largeCornerRadius)

            // With three items, index 0 gets large top corners, index 1 falls to the else branch
            // with all corners small, and index 2 gets large bottom corners.
            index == 0 -> RoundedCornerShape(
                topStart = styling.largeCornerRadius,
                topEnd = styling.largeCornerRadius,
                bottomEnd = styling.cornerRadius,
                bottomStart = styling.cornerRadius
            )

            index == items.size - 1 -> RoundedCornerShape(
                topStart = styling.cornerRadius,
                topEnd = styling.cornerRadius,
                bottomEnd = styling.largeCornerRadius,
                bottomStart = styling.largeCornerRadius
            )

            else -> RoundedCornerShape(styling.cornerRadius)
        }

        // Clipping before clickable keeps the ripple inside the rounded shape; the padding comes
        // after clickable, so the 2.dp strip at the bottom lies within the clickable area.
        if (onItemClick != null) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .clickable { onItemClick(item) }
                    .padding(
                        bottom = 2.dp
                    ),
                shape = shape,
                tonalElevation = 2.dp
            ) {
                content(item)
            }
        } else {
            // Bottom padding is added only between items: the last item and a lone item get none,
            // so the group ends flush.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = if (index != items.size - 1 && items.size != 1) 2.dp else 0.dp
                    ),
                shape = shape,
                tonalElevation = 2.dp
            ) {
                content(item)
            }
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFF121212
)
@Composable
fun MaterialListItemsPreview() {
    Surface(
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // onItemClick is left null, so the preview shows the non-clickable branch.
                materialListItems(
                    items = listOf(
                        "melba",
                        "woof",
                        "burp"
                    ),
                    content = { item ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = 8.dp,
                                    vertical = 4.dp
                                )
                        ) {
                            Text(
                                text = item,
                                color = Color.White
                            )
                        }
                    }
                )
            }
        },
    )
}
