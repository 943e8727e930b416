/*
 * Turns a destinations list and three screen flags into screen state by delegating to the view
 * model's state mapper.
 */
package app.destinations.ui

import technology.veltenor.cat.navigation.ui.core.data.Destinations
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel

internal class DestinationsCombiner(
    private val viewModel: DestinationsViewModel
) {

    fun combine(
        destinations: Destinations,
        isHome: Boolean,
        isFavoritesExpanded: Boolean,
        isRecentExpanded: Boolean,
    ) = with(viewModel) {
        // Target and origin come from the view model's current destinationsScreen, not from the
        // caller.
        destinationsStateMapper.map(
            destinations,
            destinationsScreen.target,
            isHome,
            isFavoritesExpanded,
            isRecentExpanded,
            destinationsScreen.origin,
        )
    }
}
