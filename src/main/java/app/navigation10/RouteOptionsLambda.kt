package app.navigation10

import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel

suspend fun RouteOptionsViewModel.routeOptionsLambda(
    index: Int, routeOptions: RouteOptions
) {
    when (index == 0) {
        true -> {
            defaultRouteOptions = routeOptions
        }

        false -> {
            // The first non-default options become initialRouteOptions and never change after
            // that; later ones only update the saved state.
            // isInitialized is only allowed inside the view model's own file; reading the
            // lateinit property tells the same here (it throws until the first assignment).
            if (runCatching { initialRouteOptions }.isFailure) {
                initialRouteOptions = routeOptions
                savedStateHandle["modified_route_options"] = initialRouteOptions
            } else {
                savedStateHandle["modified_route_options"] = routeOptions
            }
        }
    }
}
