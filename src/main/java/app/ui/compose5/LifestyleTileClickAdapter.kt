/*
 * Passes each tapped overview tile straight to the view model's onTile and holds no state of its
 * own.
 */
package app.ui.compose5

import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.OverviewState

internal class LifestyleTileClickAdapter(
    private val viewModel: LifestyleOverviewViewModel,
) {
    operator fun invoke(tile: OverviewState.TileState) {
        viewModel.onTile(tile)
    }
}
