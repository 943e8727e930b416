/*
 * Places the measured top bar slots, each centered vertically in the full max height. Leading
 * items go at the left, the title after the leading width plus offset, search right after the
 * leading items, and trailing items flush right.
 */
package app.ui.search

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class TopBarPlacementBlock(
    private val leadingMenuItems: Placeable?,
    private val constraints: Constraints,
    private val title: Placeable?,
    private val leadingWidth: Int,
    private val titleOffset: Int,
    private val search: Placeable?,
    private val trailingMenuItems: Placeable?,
    private val trailingWidth: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placeable: Placeable.PlacementScope) {
        with(placeable) {
            // (maxHeight − height) / 2 uses integer division, so a 24-tall child in a 56-tall bar
            // sits at y 16, and placeRelative mirrors x in right-to-left layouts.
            leadingMenuItems?.placeRelative(0, (constraints.maxHeight - leadingMenuItems.height) / 2)

            title?.placeRelative(titleOffset + leadingWidth, (constraints.maxHeight - title.height) / 2)
            search?.placeRelative(leadingWidth, (constraints.maxHeight - search.height) / 2)

            trailingMenuItems?.placeRelative(constraints.maxWidth - trailingWidth, (constraints.maxHeight - trailingMenuItems.height) / 2)
        }
    }
}
