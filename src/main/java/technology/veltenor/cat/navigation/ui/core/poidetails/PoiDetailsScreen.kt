/*
 * Renders the POI details bottom-sheet content from the UI state of a view model. PoiDetailsScreen
 * collects that state and shows one of four things: nothing, an error view, a loading spinner, or
 * details. When the details describe a charging POI that the external charging SDK can handle,
 * CPoiDetails shows them and embeds the SDK's own section. That SDK's callbacks report one of
 * three flow-name constants to the host. Every other success case goes to PoiDetails, which builds
 * a fixed sequence of optional sections from the state.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel

import veltenor.charging.evrovex.sdk.ChargingPoiFlow
import veltenor.charging.evrovex.sdk.internal.EnableCatNavUi

import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsResources
import technology.veltenor.cat.navigation.ui.core.routesummary.Anchor
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement
import technology.veltenor.cat.navigation.ui.core.utils.UIState

/**
 * Flow names handed to the EvroVex POI details screen, which matches them as they are.
 */
const val CONSENTS_FLOW = "cpoi_details_consents_flow"
const val REMOTE_AUTHORIZATION_FLOW = "cpoi_details_remote_authorization_flow"
const val SUBSCRIBE_FLOW = "cpoi_details_subscribe_flow"

/**
 * The viewModel initializer runs only when the current ViewModelStoreOwner holds no
 * PoiDetailsViewModel, so recompositions keep the same instance. The SavedStateHandle is built
 * from that owner's creation extras.
 */
@Composable
internal fun PoiDetailsScreen(
    bottomSheetState: BottomSheetState,
    resources: PoiDetailsResources = NavTheme.resources.poiDetailsResources,
    viewModel: PoiDetailsViewModel = viewModelFactory.let { factory ->
        viewModel { factory.create(PoiDetailsViewModel::class.java, createSavedStateHandle()) }
    },
    onNavigateToEvroVexPoiDetailsScreen: (poiId: String) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and reading the value below
    // subscribes this composable to recomposition.
    val viewState = viewModel.uiState.collectAsStateWithLifecycle()

    when (viewState.value) {
        UIState.Empty -> {
            // Do not show anything
        }

        is UIState.Error -> {
            // No action is offered, so the click handler is an empty lambda, and unlike the other
            // visible branches no Anchor follows.
            NavTheme.navBlocks.EmptyView(
                title = resources.strings.errorTitle,
                subtitle = resources.strings.errorDescription,
                painter = resources.images.errorLoadingPoiDetails(),
                buttonText = null,
                onButtonClick = {}
            )
        }

        UIState.Loading -> {
            Column {
                // Cancelling the load goes through onBackPressed, the same handler the details
                // views use for closing.
                NavTheme.navBlocks.LoadingSpinner(
                    title = resources.strings.loadingPOIs,
                    message = resources.strings.cancelButton,
                    placement = LoadingTextPlacement.BOTTOM,
                    onCancel = viewModel::onBackPressed
                )
                Anchor(bottomSheetState)
            }
        }

        is UIState.Success<*> -> {
            // The star-projected match is recast so that value can be read as PoiDetailsState.
            val success = viewState.value as UIState.Success<PoiDetailsState>
            val poiId = viewModel.vwGroupPoiIdOrNull
            // All three conditions must hold; otherwise the generic layout is used. For example, a
            // POI flagged isEvroVexCPoi but with a null id still renders PoiDetails, where isCPoi
            // picks the summary.
            if (success.value.isEvroVexCPoi && poiId != null && viewModel.evroVexSdk != null) {
                // The property is read again after the null check above, so the assertion relies
                // on that check.
                val sdk = viewModel.evroVexSdk!!
                // The flow is remembered per composition, and each callback turns a multi-charge
                // step into a route string for the host navigation.
                // Positional, as the SDK implementation reads them: POI id, subscribe flow, remote
                // authorization with the chosen connector (stored for the authorization screen),
                // consents flow.
                val chargingPoiFlow = sdk.rememberChargingPoiFlow(
                    poiId,
                    {
                        onNavigateToEvroVexPoiDetailsScreen.invoke(SUBSCRIBE_FLOW)
                    },
                    { connectorDetails ->
                        viewModel.onGoToAuthorizationFlow(connectorDetails)
                        // The connector is handed to the view model before the host is told to
                        // navigate.
                        onNavigateToEvroVexPoiDetailsScreen.invoke(REMOTE_AUTHORIZATION_FLOW)
                    },
                    {
                        onNavigateToEvroVexPoiDetailsScreen.invoke(CONSENTS_FLOW)
                    }
                )

                // Same value as success.value, read again from the state within this composition.
                CPoiDetails(
                    state = (viewState.value as UIState.Success<PoiDetailsState>).value,
                    chargingPoiFlow = chargingPoiFlow,
                    bottomSheetState = bottomSheetState,
                    onClicked = { viewModel.onComponentClicked(it) },
                    onCloseClicked = viewModel::onBackPressed
                )
            } else {
                PoiDetails(
                    state = (viewState.value as UIState.Success<PoiDetailsState>).value,
                    bottomSheetState = bottomSheetState,
                    resources = resources,
                    onClicked = { viewModel.onComponentClicked(it) },
                    onCloseClicked = viewModel::onBackPressed
                )
            }
        }
    }
}

/**
 * Scrollable layout for SDK-backed charging POIs, wrapped in the SDK's EnableCatNavUi. It shows
 * the distance header, charging summary, SDK details, button row and anchor, and none of the
 * address, plug, price or info sections of PoiDetails.
 */
@Composable
fun CPoiDetails(
    state: PoiDetailsState,
    chargingPoiFlow: ChargingPoiFlow,
    bottomSheetState: BottomSheetState,
    onClicked: (PoiDetailsIdentifier) -> Unit,
    onCloseClicked: () -> Unit,
) {
    EnableCatNavUi {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            // Tapping the distance header closes the details, as onCloseClicked is wired to
            // onBackPressed.
            NavTheme.navBlocks.DistanceToPoi(state.travelDistance, onClick = onCloseClicked)

            NavTheme.navBlocks.ChargingPoiSummary(
                name = state.title,
                annotations = state.annotations
            )

            // The SDK-rendered section sits between the summary and the buttons.
            chargingPoiFlow.Details()

            NavTheme.navBlocks.ButtonRow(state.buttons, onClick = onClicked)

            Anchor(bottomSheetState)
        }
    }
}

/**
 * Generic details layout in a scrollable column. Each optional section below is skipped when its
 * list is empty or its value is null, so a sparse state shows only the header, summary, buttons,
 * anchor and location.
 */
@Composable
fun PoiDetails(
    state: PoiDetailsState,
    bottomSheetState: BottomSheetState,
    resources: PoiDetailsResources,
    onClicked: (PoiDetailsIdentifier) -> Unit,
    onCloseClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        NavTheme.navBlocks.DistanceToPoi(state.travelDistance, onClick = onCloseClicked)

        // Charging POIs get the summary without subtitle or strings; other POIs get the generic
        // summary.
        if (state.isCPoi) {
            NavTheme.navBlocks.ChargingPoiSummary(
                name = state.title,
                annotations = state.annotations
            )
        } else {
            NavTheme.navBlocks.PoiSummary(
                title = state.title,
                subtitle = state.subtitle,
                annotations = state.annotations,
                strings = resources.strings
            )
        }

        NavTheme.navBlocks.ButtonRow(state.buttons, onClick = onClicked)

        // Here the anchor follows the button row mid-column, whereas the loading view and
        // CPoiDetails place it last.
        Anchor(bottomSheetState)

        // Each carousel slot draws the same 60 by 60 charging station icon, since the content
        // lambda ignores both its index and its item.
        state.imageUrls.ifEmpty { null }?.let {
            NavTheme.navBlocks.ImageCarousel(
                images = it,
                content = { _, _ ->
                    Image(
                        painter = NavTheme.resources.searchResources.images.chargingStationIcon(),
                        contentDescription = null,
                        modifier = Modifier
                            .width(60.dp)
                            .height(60.dp)
                    )
                }
            )
        }

        NavTheme.navBlocks.PoiLocation(
            state.address.title,
            state.address.subtitle
        )

        // Only the first plug gets the section title, and the third argument is true for all but
        // the last. With three plugs it is true, true, false; an empty list draws nothing.
        state.plugsInfo.forEachIndexed { index, data ->
            NavTheme.navBlocks.ChargingPlugItem(
                if (index == 0) resources.strings.chargingStationsTitle else null,
                data,
                index != state.plugsInfo.size - 1
            )
        }

        // Fuel prices form a single list carrying only a last-updated value, with no day or time
        // range.
        state.fuelPrices?.let { data ->
            NavTheme.navBlocks.KeyValueList(
                resources.strings.prices,
                null,
                null,
                data.lastUpdated,
                data.entries
            )
        }

        // Each parking price becomes its own list with its day and time ranges, and only the first
        // carries the prices heading.
        state.parkingPrices.ifEmpty { null }?.let { _ ->
            state.parkingPrices.forEachIndexed { index, data ->
                NavTheme.navBlocks.KeyValueList(
                    if (index == 0) resources.strings.prices else null,
                    data.dayRange,
                    data.timeRange,
                    null,
                    data.information
                )
            }
        }

        // Authorization entries, like payment and parking information below, use a no-op click
        // handler.
        state.authorizationInfo.ifEmpty { null }?.let { _ ->
            NavTheme.navBlocks.ValueList(
                title = resources.strings.authMethodsTitle,
                entries = state.authorizationInfo,
                onClick = {}
            )
        }

        // Opening hours are shown as a single key-value list under one heading, with no ranges or
        // update time.
        state.openingHours.ifEmpty { null }?.let {
            NavTheme.navBlocks.KeyValueList(
                resources.strings.openingHours,
                null,
                null,
                null,
                state.openingHours
            )
        }

        state.paymentInfo.ifEmpty { null }?.let { _ ->
            NavTheme.navBlocks.ValueList(
                title = resources.strings.paymentTitleInfo,
                entries = state.paymentInfo,
                onClick = {}
            )
        }

        state.parkingInformation.ifEmpty { null }?.let { _ ->
            NavTheme.navBlocks.ValueList(
                title = resources.strings.infoTitle,
                entries = state.parkingInformation,
                onClick = {}
            )
        }

        // Contacts are the only value list whose taps reach onClicked, and through it the view
        // model's onComponentClicked.
        state.contactInfo.ifEmpty { null }?.let { _ ->
            NavTheme.navBlocks.ValueList(
                title = resources.strings.contacts,
                entries = state.contactInfo,
                onClick = onClicked
            )
        }
    }
}
