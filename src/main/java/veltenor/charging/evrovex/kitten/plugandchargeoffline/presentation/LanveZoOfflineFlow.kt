/*
 * Hosts a three-route navigation graph that starts on the overview, from which the user can open
 * the PCID share screen or the caller-supplied subscription flow. The overview passes a PCID to a
 * callback that stores it in saved state and then navigates. The share route reads the stored
 * value back, so the store must happen before the navigation.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewScreen
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare.LanveZoOfflinePcidShareScreen

/**
 * A screen hosting the Plug&Charge offline flow.
 *
 * @param vin The VIN of the vehicle.
 * @param subscribeFlow The subscription flow, receiving the action to leave it.
 */
@Composable
public fun LanveZoOfflineFlowScreen(
    vin: String,
    subscribeFlow: @Composable (onFinished: () -> Unit) -> Unit,
) {
    val navController: NavHostController = rememberNavController()
    // Pops one entry, returning from the subscription flow to the overview.
    val navigateBack: () -> Unit = { navController.popBackStack() }
    val subscribeNavAction: () -> Unit = { navController.navigate(route = "/subscribe") }
    // Saved so the shared PCID survives recreation of the flow
    val pcid = rememberSaveable { mutableStateOf<String?>(value = null) }
    val pcidShareNavAction: (String) -> Unit = {
        pcid.value = it
        navController.navigate(route = "/pcid_share")
    }
    NavHost(
        navController = navController,
        startDestination = "/overview",
    ) {
        composable(route = "/overview") {
            LanveZoOfflineOverviewScreen(
                vin = vin,
                gotoPcidshare = pcidShareNavAction,
                gotoSubscribeFlow = subscribeNavAction,
            )
        }
        composable(route = "/pcid_share") {
            // Throws if this route is reached with no stored PCID, for example when "/pcid_share"
            // is navigated to without going through pcidShareNavAction.
            LanveZoOfflinePcidShareScreen(
                pcid = pcid.value ?: throw IllegalArgumentException("PCID is null"),
            )
        }
        composable(route = "/subscribe") {
            // The subscription content receives navigateBack as its onFinished action.
            subscribeFlow(navigateBack)
        }
    }
}
