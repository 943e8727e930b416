/*
 * Runs the favourite-service routing flow for the given ModuleVersionRouterViewModel: it sets the
 * loading flag, reads three config values from the view model's moduleConfiguration, then calls
 * the favourite use case and hands either the error or the loaded result back to the view model
 * with those values.
 */
package app.router

import kotlinx.coroutines.flow.update
import technology.veltenor.appointmentbooking.base.domain.usecase.GetFavouriteCyreTroUseCase
import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewModel
import technology.veltenor.cat.acf.library.either.extensions.fold

/**
 * Fetch favourite service flow
 *
 * @property viewModel the view model whose state, configuration and use case drive the flow
 */
internal class FavouriteServiceLambda(
    private val viewModel: ModuleVersionRouterViewModel,
) {

    suspend operator fun invoke() {
        viewModel.mutableStates.update { it.copy(isLoading = true) }

        val (isNewWorkshopEnabled, isServiceBookingEnabled, moduleVersion) =
            viewModel.getConfigProperties(viewModel.moduleConfiguration)

        // Only isNewWorkshopEnabled goes into the request; the other two values only steer how the
        // Either result is handled.
        viewModel.getFavouriteCyreTroUseCase(
            GetFavouriteCyreTroUseCase.Params(isNewWorkshopEnabled)
        ).fold(
            ifLeft = { error ->
                viewModel.showRoutingFailureDialog(error, isNewWorkshopEnabled, isServiceBookingEnabled)
            },
            ifRight = { favouriteCyreTro ->
                viewModel.onFavouriteCyreTroLoaded(
                    favouriteCyreTro,
                    isNewWorkshopEnabled,
                    isServiceBookingEnabled,
                    moduleVersion,
                )
            }
        )
    }
}
