/*
 * Shows the trip summary by turning the view model's UI state into a screen. The first overload
 * collects `uiState` from `TripSummaryViewModel` and picks a spinner, an error view, nothing, or
 * the second overload for each state. The second overload draws the summary from a
 * `TripSummaryState` and reports clicks through the callbacks it is given. Clicks go back to the
 * view model through method references, except the error button, which calls the caller's
 * `onNavigateToRouteOptions`.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.TripOverviewResources
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings
import technology.veltenor.cat.navigation.ui.core.routesummary.Anchor
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement
import technology.veltenor.cat.navigation.ui.core.utils.UIState

/**
 * The default `model` comes from `viewModel`, so its factory lambda runs only when the current
 * ViewModelStoreOwner has no `TripSummaryViewModel` yet; later recompositions reuse that instance.
 */
@Composable
fun TripSummaryScreen(
    resources: TripOverviewResources = NavTheme.resources.tripOverviewResources,
    model: TripSummaryViewModel = viewModelFactory.let { factory ->
        viewModel<TripSummaryViewModel> {
            // `createSavedStateHandle` is called on the CreationExtras receiver of the `viewModel`
            // lambda, so the handle is tied to the owner's saved state.
            factory.create(TripSummaryViewModel::class.java, createSavedStateHandle())
        }
    },
    onNavigateToRouteOptions: () -> Unit,
    bottomSheetState: BottomSheetState,
) {
    // Collection pauses while the lifecycle is below STARTED; the value is read again on every
    // recomposition.
    val uiStateState = model.uiState.collectAsStateWithLifecycle()

    // Exactly one of the four `UIState` cases is drawn per composition.
    when (uiStateState.value) {
        is UIState.Success<*> -> {
            // Type arguments are erased at runtime, so the check matches any `Success`; the cast
            // assumes the payload is a `TripSummaryState`.
            TripSummaryScreen(
                strings = resources.strings,
                state = (uiStateState.value as UIState.Success<TripSummaryState>).value,
                onEditRouteClicked = model::onEditRouteClicked,
                onShareTripClicked = model::onShareTripClicked,
                onCancelClicked = model::onBackClicked,
                onHeaderButtonClicked = model::onHeaderButtonClicked,
                bottomSheetState = bottomSheetState,
            )
        }

        // The spinner's message is the cancel label, and cancelling calls `onBackClicked` on the
        // view model.
        UIState.Loading -> {
            NavTheme.navBlocks.LoadingSpinner(
                title = resources.strings.calculatingRouteLoading,
                message = resources.strings.cancel,
                placement = LoadingTextPlacement.BOTTOM,
                onCancel = model::onBackClicked,
            )
        }

        is UIState.Error -> {
            // The error view's button calls the caller's `onNavigateToRouteOptions` instead of a
            // view model method.
            NavTheme.navBlocks.EmptyView(
                title = resources.strings.calculatingRouteErrorTitle,
                subtitle = null,
                painter = resources.images.routeCalculationErrorIcon(),
                buttonText = resources.strings.changeRouteOptionsButton,
                onButtonClick = onNavigateToRouteOptions,
            )
        }

        UIState.Empty -> {
            // Show nothing
        }
    }
}

/**
 * Draws only from `state`, `strings` and the callbacks, with no view model.
 */
@Composable
fun TripSummaryScreen(
    strings: TripViewStrings,
    state: TripSummaryState,
    onEditRouteClicked: () -> Unit,
    onShareTripClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onHeaderButtonClicked: (TripSummaryIdentifier) -> Unit,
    bottomSheetState: BottomSheetState,
) {
    val resources = NavTheme.resources.tripOverviewResources

    // A state with no segments shows the same spinner as `Loading`, but its cancel uses
    // `onCancelClicked`.
    if (state.segmentStates.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            NavTheme.navBlocks.LoadingSpinner(
                title = strings.calculatingRouteLoading,
                message = strings.cancel,
                placement = LoadingTextPlacement.BOTTOM,
                onCancel = onCancelClicked,
            )
        }
    } else {
        // The header column sits outside the scrolling column below, so distance, time and arrival
        // stay in place while the rest scrolls.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NavTheme.navBlocks.TripSummary(
                    state.travelDistance,
                    state.travelTime,
                    state.arrivalTime,
                    trafficIntensity = state.trafficIntensity,
                    buttons = state.headerButtons,
                    onButtonClick = onHeaderButtonClicked,
                )
            }

            // Only this column scrolls. It holds the route edit row, the optional charging row,
            // the anchor and the trip overview, in that order.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    NavTheme.navBlocks.TripSummaryRouteEdit(
                        modifier = Modifier,
                        title = state.routeEditText,
                        subtitle = strings.routeEditButton,
                        onClicked = onEditRouteClicked,
                    )

                    // The charging row is drawn only when `showChargingInfo` is true; otherwise
                    // the edit row stands alone above the anchor.
                    if (state.showChargingInfo) {
                        NavTheme.navBlocks.TripSummaryCharging(
                            title = strings.chargerRowTitle,
                            chargePercent = state.chargingStops,
                            subtitle = state.chargingTime,
                            detail = state.chargingCosts,
                        )
                    }
                }

                // `Anchor` gets the sheet state after the edit and charging blocks and before the
                // trip overview, so its place in the column comes from this order.
                Anchor(bottomSheetState = bottomSheetState)

                // Takes its strings from `NavTheme.resources`, not from the `strings` parameter,
                // and its `onRouteEdit` is wired to `onShareTripClicked`.
                NavTheme.navBlocks.TripOverview(
                    strings = resources.strings,
                    engine = state.vehicleEngineType,
                    segments = state.segmentStates,
                    onRouteEdit = onShareTripClicked,
                )
            }
        }
    }
}
