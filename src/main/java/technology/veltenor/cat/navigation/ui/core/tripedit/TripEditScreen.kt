/*
 * Draws the trip-editing sheet and wires it to its view model. The first overload gets a
 * TripEditViewModel from the shared factory, collects its UI state while the lifecycle is active,
 * and pops the root back stack when the model sends NavigateBack. It then passes that state and
 * the model's handlers to the second overload, which holds no state of its own. That overload
 * draws one of four things, based on the UIState variant: nothing, a loading spinner that can be
 * cancelled, a route-calculation error, or the trip summary with its stopover and time controls.
 */
package technology.veltenor.cat.navigation.ui.core.tripedit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement
import technology.veltenor.cat.navigation.ui.core.utils.UIState

/**
 * The default model is built by the shared factory with a SavedStateHandle, inside viewModel, so
 * it is scoped to the current ViewModelStoreOwner and survives recomposition.
 */
@Composable
internal fun TripEditScreen(
    rootNavController: NavController,
    onNavigateToRouteOptions: () -> Unit,
    resources: NavigationResources = NavTheme.resources,
    model: TripEditViewModel = viewModelFactory.let { factory ->
        viewModel { factory.create(TripEditViewModel::class.java, createSavedStateHandle()) }
    },
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Because the key is Unit, the event collector starts once when the screen enters composition
    // and stops when it leaves. collectLatest cancels the handling of an earlier event if a newer
    // one arrives.
    LaunchedEffect(Unit) {
        model.events.collectLatest { event ->
            when (event) {
                // This pops the root controller passed in, not any nested navigation host.
                TripEditEvent.NavigateBack -> rootNavController.popBackStack()
            }
        }
    }

    // The stateless overload takes only values and lambdas, so its drawing does not depend on the
    // view model.
    TripEditScreen(
        navigationResources = resources,
        uiState = uiState,
        onDoneOrCancelClicked = model::onDoneClicked,
        onSearchStopover = model::onSearchStopoverClicked,
        onReorderStopovers = model::onReorderStopovers,
        onRemoveStopoverClicked = model::onRemoveStopoverClicked,
        onSetArriveDepartTimeClicked = model::onSetArriveDepartTimeClicked,
        onNavigateToRouteOptions = onNavigateToRouteOptions,
    )
}

@Composable
@InternalApi
internal fun TripEditScreen(
    modifier: Modifier = Modifier,
    navigationResources: NavigationResources,
    uiState: UIState<EditTripUiState>,
    onDoneOrCancelClicked: () -> Unit,
    onSearchStopover: () -> Unit,
    onReorderStopovers: (Int, Int) -> Unit,
    onRemoveStopoverClicked: (Int) -> Unit,
    onSetArriveDepartTimeClicked: () -> Unit,
    onNavigateToRouteOptions: () -> Unit,
) {
    val navTheme = NavTheme
    Box(
        modifier = modifier
            .background(color = navTheme.uiConfiguration.bottomSheet.backgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {
        when (uiState) {
            // Empty draws nothing inside the box, so only the sheet background shows.
            UIState.Empty -> Unit
            is UIState.Loading -> {
                // The spinner's cancel action uses the same done/cancel callback as the summary,
                // so cancelling a load acts like pressing done.
                navTheme.navBlocks.LoadingSpinner(
                    title = navigationResources.editTripResources.strings.loading,
                    message = navigationResources.editTripResources.strings.cancelButton,
                    placement = LoadingTextPlacement.BOTTOM,
                    onCancel = onDoneOrCancelClicked,
                )
            }
            is UIState.Error -> {
                // The error view reuses the trip overview strings and icon. Its button opens route
                // options rather than retrying.
                navTheme.navBlocks.EmptyView(
                    title = navigationResources.tripOverviewResources.strings.calculatingRouteErrorTitle,
                    subtitle = null,
                    painter = navigationResources.tripOverviewResources.images.routeCalculationErrorIcon(),
                    buttonText = navigationResources.tripOverviewResources.strings.changeRouteOptionsButton,
                    onButtonClick = onNavigateToRouteOptions,
                )
            }
            is UIState.Success -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Null values become empty strings through toString().orEmpty(). For example,
                    // a null travelTime is shown as "".
                    navTheme.navBlocks.EditTripSummary(
                        travelDistance = uiState.value.travelDistance?.toString().orEmpty(),
                        travelTime = uiState.value.travelTime?.toString().orEmpty(),
                        arrivalTime = uiState.value.arrivalTime?.toString().orEmpty(),
                        trafficIntensity = uiState.value.trafficIntensity,
                        strings = navigationResources.editTripResources.strings,
                        onClick = onDoneOrCancelClicked,
                    )
                    navTheme.navBlocks.TripStopovers(
                        stopovers = uiState.value.stopovers,
                        onMove = { from, to -> onReorderStopovers(from, to) },
                        onRemove = onRemoveStopoverClicked,
                    )
                    // The add-stopover area appears only when the feature flag is set. When the
                    // limit warning is on, the warning takes the place of the add button, so no
                    // further stopover can be added from here.
                    if (uiState.value.hasAddStopoverFeature) {
                        if (uiState.value.showStopoverLimitReachedWarning) {
                            navTheme.navBlocks.StopoverLimitReachedWarning(
                                strings = navigationResources.editTripResources.strings,
                                stopoverLimit = uiState.value.stopoverLimit,
                            )
                        } else {
                            navTheme.navBlocks.AddStopover(
                                strings = navigationResources.editTripResources.strings,
                                onClick = onSearchStopover,
                            )
                        }
                    }
                    // The arrive/depart control is drawn in every Success state, whatever the
                    // stopover settings.
                    navTheme.navBlocks.SetArriveDepartTime(
                        arriveDepartTime = uiState.value.formattedRoutingTime,
                        onClick = onSetArriveDepartTimeClicked,
                    )
                }
            }
        }
    }
}
