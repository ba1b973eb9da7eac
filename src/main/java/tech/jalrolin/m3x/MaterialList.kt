/*
 * Renders the items as one lazily composed column of tonal surfaces that reads as a single rounded
 * group, with each row's content supplied by the caller. The styling sets the gap between rows and
 * two corner radii. Each row's shape is picked from its index, so only the group's outer corners
 * get the large radius. Rows are clipped and clickable only when onItemClick is given, and a click
 * passes that row's item back.
 */
package tech.jalrolin.m3x

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
public fun <T> MaterialList(
    modifier: Modifier = Modifier,
    items: List<T>,
    styling: MaterialListStyling = MaterialListStyling.Default,
    onItemClick: ((T) -> Unit)? = null,
    content: @Composable (T) -> Unit
)
{
    // The gap between rows comes from dividerPadding, so with Default the rows sit 4.dp apart.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(styling.dividerPadding)
    ) {
        itemsIndexed(items) { index, item ->
            // Outer corners of the group use the large radius, inner ones the regular radius
            val shape = when {
                // This case is checked first so that a lone item gets the large radius on all four
                // corners instead of falling into the index == 0 branch.
                items.size == 1 -> RoundedCornerShape(styling.largeCornerRadius)
                index == 0 -> RoundedCornerShape(
                    topStart = styling.largeCornerRadius,
                    topEnd = styling.largeCornerRadius,
                    bottomStart = styling.cornerRadius,
                    bottomEnd = styling.cornerRadius
                )
                // For example, with three items index 2 lands here and index 1 falls to the else
                // branch.
                index == items.size - 1 -> RoundedCornerShape(
                    topStart = styling.cornerRadius,
                    topEnd = styling.cornerRadius,
                    bottomStart = styling.largeCornerRadius,
                    bottomEnd = styling.largeCornerRadius
                )
                else -> RoundedCornerShape(styling.cornerRadius)
            }
            
            if (onItemClick != null) {
                // Clipping to the same shape keeps the click ripple inside the rounded corners.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape)
                        .clickable { onItemClick(item) },
                    shape = shape,
                    tonalElevation = 2.dp
                ) {
                    content(item)
                }
            } else {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = shape,
                    tonalElevation = 2.dp
                ) {
                    content(item)
                }
            }
        }
    }
}
