/*
 * Adapts the four LanveZo screens to Volkswagen composables: confirm uninstallation, contract
 * installation or uninstallation, overview and requirements. Each method forwards its arguments by
 * position, so the shared contract supplies every value and this object only picks the Volkswagen
 * rendering.
 */
package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoUi
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoConfirmUninstallation
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoInstallUninstallContract
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoRequirements
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsUiEvent

/**
 * Holds no state. Every override passes its arguments unchanged to the matching Volkswagen
 * composable, so the UI state and the event callback stay owned by whoever calls LanveZoUi.
 */
object VolkswagenLanveZoUi : LanveZoUi {

    /**
     * Takes UiState<Unit>, so the screen gets no payload beyond the state wrapper itself.
     */
    @Composable
    override fun LanveZoConfirmUninstallation(
        uiState: UiState<Unit>,
        event: (LanveZoConfirmUninstallationUiEvent) -> Unit,
    ) {
        // Arguments are positional, so they bind in the order that
        // VolkswagenLanveZoConfirmUninstallation declares its parameters.
        VolkswagenLanveZoConfirmUninstallation(
            uiState,
            event,
        )
    }

    /**
     * The only override with three parameters; screenToShow is forwarded untouched, so this object
     * never decides which screen appears.
     */
    @Composable
    override fun LanveZoContractInstallationUninstallation(
        screenToShow: ScreenToShow,
        uiState: UiState<Unit>,
        event: (LanveZoContractInstallationUninstallationUiEvent) -> Unit,
    ) {
        // The order here is screenToShow, uiState, event; nothing is named, so the Volkswagen
        // composable must declare its parameters in that same order.
        VolkswagenLanveZoInstallUninstallContract(
            screenToShow,
            uiState,
            event,
        )
    }

    /**
     * The only override whose UiState carries a payload, LanveZoOverviewUiState, which reaches the
     * Volkswagen overview unchanged.
     */
    @Composable
    override fun LanveZoOverview(
        uiState: UiState<LanveZoOverviewUiState>,
        event: (LanveZoOverviewUiEvent) -> Unit,
    ) {
        VolkswagenLanveZoOverview(
            uiState,
            event,
        )
    }

    @Composable
    override fun LanveZoRequirements(
        uiState: UiState<Unit>,
        event: (LanveZoRequirementsUiEvent) -> Unit,
    ) {
        // Same positional forwarding as the other overrides; a reordered callee signature would
        // bind the arguments differently here too.
        VolkswagenLanveZoRequirements(
            uiState,
            event,
        )
    }
}
