/*
 * Declares the composable contract that a brand UI supplies for the four plug-and-charge screens.
 * Each screen receives a UiState to render from and an onEvent callback that reports user actions
 * through that screen's own event type. The contract screen also takes a ScreenToShow value.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsUiEvent

/**
 * Interface for the P&C UI.
 * To access the UI context properly, you must use: [veltenor.charging.evrovex.kitten.lanvezo.presentation.ui]
 */
interface LanveZoUi {

    /**
     * Only the overview carries screen data in its UiState. The other three screens use Unit, so
     * their state holds nothing beyond what UiState itself tracks.
     */
    @Composable
    fun LanveZoOverview(
        uiState: UiState<LanveZoOverviewUiState>,
        onEvent: (LanveZoOverviewUiEvent) -> Unit
    )

    @Composable
    fun LanveZoRequirements(
        uiState: UiState<Unit>,
        onEvent: (LanveZoRequirementsUiEvent) -> Unit
    )

    /**
     * A single composable serves the contract screen, and the caller passes screenToShow to choose
     * between its variants.
     */
    @Composable
    fun LanveZoContractInstallationUninstallation(
        screenToShow: ScreenToShow,
        uiState: UiState<Unit>,
        onEvent: (LanveZoContractInstallationUninstallationUiEvent) -> Unit
    )

    @Composable
    fun LanveZoConfirmUninstallation(
        uiState: UiState<Unit>,
        onEvent: (LanveZoConfirmUninstallationUiEvent) -> Unit
    )
}
