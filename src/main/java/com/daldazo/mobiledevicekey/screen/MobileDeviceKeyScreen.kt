/*
 * Shows the mobile device key screen: an app bar with a back button and a header, above a nested
 * navigation host that holds the car key kit's graph once the view model reports a car key
 * manager. The stateful overload collects the view model's view state and passes the view model's
 * methods as callbacks to the stateless overload. The stateless overload picks the header and
 * decides whether to build the graph. The graph starts at a wrapper destination that at once moves
 * to the kit's entry screen for the state's VIN and manufacturer. One NavHostController is shared
 * by the back button and the graph, so back presses walk the nested stack before leaving the
 * screen.
 */
package com.daldazo.mobiledevicekey.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.bottomsheet.CarKeyEventHandler
import com.daldazo.common.translations.R
import com.daldazo.mobiledevicekey.MobileDeviceKeyViewModel
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.lorvenia.resources.composables.modals.BottomSheetEventFlow
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.cariad.cat.carkeykitui.api.navigateToCarKeyKitEntryScreen
import technology.cariad.cat.carkeykitui.vw.api.carKeyKitGraph
import technology.veltenor.cat.carkeykitui.api.PairingParams
import technology.cariad.cat.carkeykitui.api.localization.CarKeyKitUiResources

/**
 * Route of the start destination. It only triggers the hand-over and is popped with inclusive =
 * true, so it does not stay on the back stack.
 */
const val MOBILE_DEVICE_KEY_DESTINATION_WRAPPER = "mobileDeviceKeyWrapperDestination"
const val MOBILE_DEVICE_KEY_BACK_TAG = "mobileDeviceKeyBack"

@Composable
fun MobileDeviceKeyScreen(viewModel: MobileDeviceKeyViewModel) {
    // Idle is the value until the flow first emits, so the first frame shows the default header
    // and no graph.
    val mobileDeviceKeyState by viewModel.viewStateFlow.collectAsState(MobileDeviceKeyViewModel.ViewState.Idle)
    MobileDeviceKeyScreen(
        mobileDeviceKeyState,
        viewModel::navigateUp,
        viewModel::onImprintClicked,
        viewModel::updateHeader,
    )
}

/**
 * Takes plain state and callbacks instead of the view model. A null or Idle state draws only the
 * app bar with the default title.
 */
@Composable
fun MobileDeviceKeyScreen(
    state: MobileDeviceKeyViewModel.ViewState?,
    onNavigateUp: () -> Unit,
    onImprintClick: () -> Unit,
    onUpdateHeader: (String) -> Unit,
) {
    Column(
        modifier = Modifier.semantics { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered across recompositions and shared by the back icon and NavigationGraph.
        // Recreating it would reset the nested back stack.
        val navController = rememberNavController()

        // The state's header is used only when the state is CarKeyManagerAvailable and the header
        // is non-null. For example, Idle gives the translated entry-point title, while an
        // available state with header "Setup" gives "Setup".
        val header = if (state is MobileDeviceKeyViewModel.ViewState.CarKeyManagerAvailable && state.header != null) {
            state.header
        } else {
            stringResource(R.string.mdk_entry_point_header_title)
        }

        AppBarTop(
            Modifier
                .statusBarsPadding()
                .height(48.dp)
                .background(VwdTheme.semColors.backgroundPrimary),
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                    onLeadingIconClick = {
                        // Go back inside the nested graph first, leave the screen when nothing is left
                        if (!navController.navigateUp()) {
                            // Reached only when the nested controller had nothing to pop, so the
                            // view model's navigateUp handles leaving the screen.
                            onNavigateUp()
                        }
                    },
                    leadingIconTag = MOBILE_DEVICE_KEY_BACK_TAG,
                ),
            ),
            title = header,
        )
        // The graph needs the factory, VIN, manufacturer identifier and resources that only this
        // state carries. Any other state removes the NavHost from composition.
        if (state is MobileDeviceKeyViewModel.ViewState.CarKeyManagerAvailable) {
            NavigationGraph(
                navController,
                state.carKeyFactory,
                state.vin,
                state.manufacturerIdentifier,
                state.carKeyKitUiResources,
                onImprintClick,
                onUpdateHeader,
                onNavigateUp,
            )
        }
    }
}

@Composable
fun NavigationGraph(
    navController: NavHostController,
    carKeyFactory: CarKeyFactory,
    vin: String,
    manufacturerIdentifier: ManufacturerIdentifier,
    carKeyKitUiResources: CarKeyKitUiResources,
    onImprintClick: () -> Unit,
    onUpdateHeader: (String) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // This scope is cancelled when NavigationGraph leaves composition, and the event subscriptions
    // below are started in it.
    val coroutineScope = rememberCoroutineScope()
    NavHost(
        navController = navController,
        startDestination = MOBILE_DEVICE_KEY_DESTINATION_WRAPPER,
        modifier = Modifier.padding(bottom = 8.dp),
    ) {
        // The car key kit's graph sits beside the wrapper, which hands over to the kit's entry
        // screen for this vehicle and leaves the back stack. The entry screen is then the only
        // destination, so navigateUp() from it returns false and the back button leaves the screen.
        carKeyKitGraph(this, carKeyFactory, carKeyKitUiResources, navController, onNavigateUp)
        composable(MOBILE_DEVICE_KEY_DESTINATION_WRAPPER) {
            // Keyed on Unit, so the hand-over runs once when the wrapper enters composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                navController.navigateToCarKeyKitEntryScreen(PairingParams(vin, manufacturerIdentifier)) {
                    // Removing the wrapper itself means a back press from the entry screen never
                    // lands on the wrapper, which would otherwise navigate forward again.
                    popUpTo(MOBILE_DEVICE_KEY_DESTINATION_WRAPPER) { inclusive = true }
                }
            }
        }
    }
    // Keyed on Unit, so both subscriptions are made once when the graph enters composition, not
    // again on recomposition.
    LaunchedEffect(Unit) {
        // The kit's header updates become the app bar's header (CarKeyEventHandler).
        CarKeyKitEventFlow.subscribe(coroutineScope, CarKeyEventHandler(onUpdateHeader))

        // Every event on the bottom sheet flow is treated as an imprint click, and the event's
        // value is ignored.
        BottomSheetEventFlow.subscribe(coroutineScope) { onImprintClick() }
    }
}
