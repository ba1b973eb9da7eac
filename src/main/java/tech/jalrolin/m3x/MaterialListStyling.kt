/*
 * Holds the corner radii and row spacing that MaterialList reads, and Default gives 16.dp outer
 * corners, 8.dp inner corners and 4.dp spacing.
 */
package tech.jalrolin.m3x

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public data class MaterialListStyling(
    val largeCornerRadius: Dp,
    val cornerRadius: Dp,
    val dividerPadding: Dp
)
{
    public companion object
    {
        public val Default: MaterialListStyling =
            MaterialListStyling(largeCornerRadius = 16.dp, cornerRadius = 8.dp, dividerPadding = 4.dp)
    }
}
