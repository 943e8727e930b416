package technology.veltenor.cat.navigation.presentation.uistate

import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Defines the data required by the route options screen.
 */
@InternalApi
sealed interface RouteOptionsUIState {

    /**
     * The ui data is loading.
     */
    data object Loading : RouteOptionsUIState

    /**
     * The ui data has been successfully populated.
     */
    data class Success(
        val evSettings: ImmutableList<RouteOption>,
        val chargingSettings: ImmutableList<RouteOption>,
        val avoidRoadTypes: ImmutableList<RouteOption>,
        val calculateAlternativeRoutes: ImmutableList<RouteOption>,
        val showDisclaimer: Boolean,
    ) : RouteOptionsUIState
}
