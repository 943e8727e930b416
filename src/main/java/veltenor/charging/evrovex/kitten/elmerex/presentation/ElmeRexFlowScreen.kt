package veltenor.charging.evrovex.kitten.elmerex.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartScreen
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopScreen
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.ConnectorDetails

private const val REMOTE_START_ROUTE = "REMOTE_START_ROUTE"
private const val REMOTE_STOP_ROUTE = "REMOTE_STOP_ROUTE"

/**
 * The remote charging flow for a looked-up connector: the remote start screen first (its pricing and
 * start CTA); once charging has started, the remote stop screen for the connector's EVSE id, which
 * returns to remote start when the session is gone. The lookup's details are the SDK's own
 * [ConnectorDetails].
 */
@EvroVexSdkInternalApi
@Composable
fun ElmeRexFlowScreen(connectorDetails: LanbeFenLookup.ConnectorDetails) {
    val details = connectorDetails as ConnectorDetails
    val navController: NavHostController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = REMOTE_START_ROUTE,
    ) {
        composable(route = REMOTE_START_ROUTE) {
            RemoteStartScreen(details) { navigateToRemoteStop(navController) }
        }
        // The stop screen gets only the connector's EVSE id.
        composable(route = REMOTE_STOP_ROUTE) {
            RemoteStopScreen(details.lanbeFen) { navigateToRemoteStart(navController) }
        }
    }
}

/** Replaces remote start with remote stop, so back does not return to the started offer. */
private fun navigateToRemoteStop(navController: NavHostController) =
    navController.navigate(REMOTE_STOP_ROUTE) { popUpTo(REMOTE_START_ROUTE) { inclusive = true } }

/** Replaces remote stop with a fresh remote start once the session has ended. */
private fun navigateToRemoteStart(navController: NavHostController) =
    navController.navigate(REMOTE_START_ROUTE) { popUpTo(REMOTE_STOP_ROUTE) { inclusive = true } }
