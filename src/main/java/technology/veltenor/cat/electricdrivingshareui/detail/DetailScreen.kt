/*
 * Shows the detail screen through Compose. The navigation route reads the VIN from the back-stack
 * arguments. The composable gets or creates a DetailViewModel for that VIN and fires a
 * screen-entered event and a data refresh once. It then renders the ScreenProvider slot that
 * matches the model's state, and renders nothing while the state is Initial.
 */
package technology.veltenor.cat.electricdrivingshareui.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.cariad.cat.electricdrivingshareui.Screen
import technology.cariad.cat.electricdrivingshareui.ScreenProvider
import technology.cariad.cat.electricdrivingshareui.api.DetailStrings
import technology.veltenor.cat.electricdrivingshareui.api.analytics.EvleTecUiAnalytics
import technology.veltenor.cat.electricdrivingshareui.repository.EvleTecRepository
import technology.veltenor.cat.rcc.common.ui.HeaderSetter

@CatInternalApi
@Composable
fun DetailScreen(
    detailStrings: DetailStrings,
    headerSetter: HeaderSetter,
    vin: String,
    evleTecRepository: (String) -> EvleTecRepository,
    screenProvider: ScreenProvider,
    model: DetailViewModel =
        viewModel(
            factory =
            viewModelFactory {
                // The factory runs only when the owner's ViewModel store has no DetailViewModel
                // yet, so the repository lambda is called with the VIN once per model, not on each
                // recomposition.
                initializer {
                    DetailViewModel(
                        evleTecRepository = evleTecRepository(vin),
                    )
                }
            },
        ),
) {
    // Delegated read of the StateFlow, so each new DetailViewState recomposes this function.
    val state by model.state.collectAsState()
    headerSetter.Header(title = detailStrings.title())

    // Keyed on Unit, it runs when the screen enters composition and is not re-run by
    // recompositions.
    LaunchedEffect(Unit) {
        Analytics.track(EvleTecUiAnalytics.DetailScreen.enteredScreen())
    }

    // If a load is still active, refreshAndLoadData only logs a warning, so a repeated call adds
    // no second load.
    LaunchedEffect(Unit) {
        model.refreshAndLoadData()
    }

    // Only Loading, Failure and Loaded draw content; DetailStrings supplies the messages for the
    // first two.
    when (state) {
        is DetailViewState.Initial -> Unit
        is DetailViewState.Loading ->
            screenProvider.DetailScreenLoading(
                detailStrings.loadingMessage(),
            )

        is DetailViewState.Failure ->
            screenProvider.DetailScreenFailure(
                detailStrings.failureMessage(),
            )

        is DetailViewState.Loaded ->
            screenProvider.DetailScreenLoaded(
                (state as DetailViewState.Loaded).detailData,
            )
    }
}

internal fun NavGraphBuilder.detailScreen(
    detailStrings: DetailStrings,
    headerSetter: HeaderSetter,
    evleTecRepository: (String) -> EvleTecRepository,
    screenProvider: ScreenProvider,
) {
    composable(
        route = Screen.Detail.route,
    ) {
        // If the back-stack entry has no "vin" argument, error throws IllegalStateException when
        // the route is composed.
        DetailScreen(
            detailStrings = detailStrings,
            headerSetter = headerSetter,
            vin = it.arguments?.getString("vin") ?: error("No VIN specified"),
            evleTecRepository = evleTecRepository,
            screenProvider = screenProvider,
        )
    }
}
