/*
 * Hosts the plug-and-charge navigation flow for one vehicle identifier inside a NavHost that
 * starts at /overview. It builds callbacks through viewModelNavigator and keeps two saveable
 * flags: one for the contract installation/uninstallation screen and one for the
 * confirm-uninstallation bottom sheet. It passes the callbacks, both flags and viewPlans on to
 * lanveZoNavGraph. Dismissing a dialog and confirming uninstallation both navigate up. The JvmName
 * pins the generated file class name for Java callers.
 */
@file:JvmName("LanveZoFlowScreenKt")

package veltenor.charging.evrovex.kitten.lanvezo.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator

@Composable
internal fun LanveZoFlowScreen(
    vin: String,
    viewPlans: @Composable (() -> Unit) -> Unit
) {
    val viewModelNavigator = rememberViewModelNavigator("LanveZoFlowScreen")
    // rememberSaveable keeps each flag across recomposition and configuration change. Both start
    // false, so neither the contract screen nor the bottom sheet shows at first.
    val shouldShowContractInstallationUninstallationScreen =
        rememberSaveable { mutableStateOf(false) }
    val shouldsShowConfirmUninstallationBottomSheet =
        rememberSaveable { mutableStateOf(false) }
    val onDismissDialog = viewModelNavigator { navController: NavHostController -> navController.navigateUp() }
    val onConfirmUninstallationClick =
        viewModelNavigator { navController: NavHostController -> navController.navigateUp() }
    // Install and uninstall write the same flag, so the graph only learns whether the contract
    // screen should show, not which action opened it.
    val onInstallClick = viewModelNavigator { _: NavHostController, show: Boolean ->
        shouldShowContractInstallationUninstallationScreen.value = show
    }
    val onUninstallClick = viewModelNavigator { _: NavHostController, show: Boolean ->
        shouldShowContractInstallationUninstallationScreen.value = show
    }
    // The cancel callback drives the bottom-sheet flag, not the contract-screen flag.
    val onUninstallationCancel = viewModelNavigator { _: NavHostController, show: Boolean ->
        shouldsShowConfirmUninstallationBottomSheet.value = show
    }
    val navController = viewModelNavigator.controller

    // "/overview" must match a route that lanveZoNavGraph registers, or NavHost has no start
    // destination.
    NavHost(
        navController = navController,
        startDestination = "/overview"
    ) {
        lanveZoNavGraph(
            vin = vin,
            onInstallClick = onInstallClick,
            onUninstallClick = onUninstallClick,
            onUserCancelUninstallation = onUninstallationCancel,
            onDismissDialog = onDismissDialog,
            onUserConfirmUninstallation = onConfirmUninstallationClick,
            shouldShowContractInstallationUninstallationScreen =
            shouldShowContractInstallationUninstallationScreen,
            shouldsShowConfirmUninstallationBottomSheet =
            shouldsShowConfirmUninstallationBottomSheet,
            viewPlans = viewPlans
        )
    }
}
