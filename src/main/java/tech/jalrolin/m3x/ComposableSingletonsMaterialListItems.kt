/*
 * Supplies sample list composables: a renderer for one string, and a LazyColumn of five fixed
 * dessert names. Both draw bodyLarge text with 4dp padding. cakeList repeats that styling inline
 * rather than calling itemText.
 */
package tech.jalrolin.m3x

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsMaterialListItems {
  /**
   * Takes the text to show as its only parameter, so the caller supplies each item.
   */
  @JvmField
  val itemText: @Composable (String) -> Unit = { item ->
    Text(
      text = item,
      modifier = Modifier.padding(4.dp),
      style = MaterialTheme.typography.bodyLarge
    )
  }

  @JvmField
  val cakeList: @Composable (() -> Unit) = {
    val cakes = listOf("Vanilla Ice Cream",
                       "Upside Down Cake",
                       "Tiramisu",
                       "Snow Cone",
                       "Red Velvet Cake")
    LazyColumn(
      ) {
      // Hands the cake list and a per-item Text renderer to materialListItems inside the
      // LazyColumn's content block.
      materialListItems(items = cakes, content = { item ->
        Text(
          text = item,
          modifier = Modifier.padding(4.dp),
          style = MaterialTheme.typography.bodyLarge
        )
      })
      
    }
  }
}
