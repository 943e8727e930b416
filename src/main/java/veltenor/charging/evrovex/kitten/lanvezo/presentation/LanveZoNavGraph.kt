/*
 * Renders one route whose visible screen comes from a prioritised when over local remembered flags
 * and the caller's two MutableState flags. Overview clicks store the eMAID and raise a flag. The
 * requirements and confirm-uninstall screens both leave through openContractScreen. The when
 * checks plans first, then the contract screen, then the uninstall sheet, then requirements, so a
 * higher flag hides lower ones without resetting them.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationScreen
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoInstallUninstallContractScreen
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewScreen
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsScreen

/**
 * The Plug&Charge route "/overview" of [LanveZoFlowScreen]. The flow hands in no navigation, only
 * flags: [shouldShowContractInstallationUninstallationScreen] (set through [onInstallClick] /
 * [onUninstallClick]) shows the contract screen of the chosen [ScreenToShow], and
 * [shouldsShowConfirmUninstallationBottomSheet] (set through [onUserCancelUninstallation]) the
 * uninstall confirmation. The requirements screen and the plans of [viewPlans] are shown the same
 * way, from state held by the destination. [onDismissDialog] and [onUserConfirmUninstallation]
 * (both navigateUp in the flow) have no caller among the tree's screens.
 */
@Suppress("UNUSED_PARAMETER")
internal fun NavGraphBuilder.lanveZoNavGraph(
    vin: String,
    onInstallClick: (Boolean) -> Unit,
    onUninstallClick: (Boolean) -> Unit,
    onUserCancelUninstallation: (Boolean) -> Unit,
    onDismissDialog: () -> Unit,
    onUserConfirmUninstallation: () -> Unit,
    shouldShowContractInstallationUninstallationScreen: MutableState<Boolean>,
    shouldsShowConfirmUninstallationBottomSheet: MutableState<Boolean>,
    viewPlans: @Composable (() -> Unit) -> Unit,
) {
    composable("/overview") {
        // Stays ShowOverviewScreen until openContractScreen runs, so the caller's install flag
        // alone never opens the contract screen.
        var screenToShow by remember { mutableStateOf(ScreenToShow.ShowOverviewScreen) }
        // The eMAID last clicked in the overview; while null, the next screens get an empty string
        // through orEmpty.
        var emaid by remember { mutableStateOf<String?>(null) }
        var showRequirements by remember { mutableStateOf(false) }
        var showPlans by remember { mutableStateOf(false) }
        // For example, confirming an uninstall sets ShowUninstallationScreen, hides requirements,
        // passes false to onUserCancelUninstallation and true to onUninstallClick, so the second
        // branch below wins on recomposition.
        val openContractScreen: (ScreenToShow) -> Unit = { screen ->
            screenToShow = screen
            showRequirements = false
            onUserCancelUninstallation(false)
            if (screen == ScreenToShow.ShowUninstallationScreen) onUninstallClick(true) else onInstallClick(true)
        }
        when {
            // Checked first so the plans cover every other screen; its close callback clears only
            // this flag.
            showPlans -> viewPlans { showPlans = false }
            // gotoOverviewScreen passes false to onInstallClick whichever screen was shown;
            // resetting screenToShow already makes this condition false.
            shouldShowContractInstallationUninstallationScreen.value &&
                screenToShow != ScreenToShow.ShowOverviewScreen ->
                LanveZoInstallUninstallContractScreen(
                    screenToShow = screenToShow,
                    vin = vin,
                    gotoOverviewScreen = {
                        screenToShow = ScreenToShow.ShowOverviewScreen
                        onInstallClick(false)
                    },
                )
            // Ranked above requirements, so this sheet hides that screen while showRequirements
            // keeps its value.
            shouldsShowConfirmUninstallationBottomSheet.value ->
                LanveZoConfirmUninstallationScreen(
                    vin = vin,
                    emaid = emaid.orEmpty(),
                    goBackToOverview = { onUserCancelUninstallation(false) },
                    gotoInstallationUninstallationScreen = openContractScreen,
                )
            // Back clears only this flag; emaid stays until the next overview click overwrites it.
            showRequirements ->
                LanveZoRequirementsScreen(
                    vin = vin,
                    emaid = emaid.orEmpty(),
                    goBackToOverview = { showRequirements = false },
                    gotoInstallationUninstallationScreen = openContractScreen,
                )
            else ->
                LanveZoOverviewScreen(
                    vin = vin,
                    gotoRequirementsScreen = { id ->
                        emaid = id
                        showRequirements = true
                    },
                    gotoConfirmUninstallationScreen = { id ->
                        emaid = id
                        onUserCancelUninstallation(true)
                    },
                    gotoInstallationScreen = openContractScreen,
                    gotoSubscribeFlow = { showPlans = true },
                )
        }
    }
}
