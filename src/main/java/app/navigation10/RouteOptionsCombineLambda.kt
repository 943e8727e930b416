/*
 * Builds the route options UI state by passing the vehicle configuration, the default options and
 * the modified options to uiStateMapper.map, and returns its result.
 */
package app.navigation10

import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle

suspend fun RouteOptionsViewModel.routeOptionsCombineLambda(
    configuration: Vehicle,
    defaultRouteOptions: RouteOptions,
    otherRouteOptions: RouteOptions,
    modifiedRouteOptions: RouteOptions
) = uiStateMapper.map(
    configuration,
    defaultRouteOptions,
    modifiedRouteOptions
)
