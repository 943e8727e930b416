package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoUi
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoConfirmUninstallation
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoInstallUninstallContract
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoRequirements

/**
 * Holds no state. Every override passes its arguments unchanged to the matching Volkswagen
 * composable, so the UI state and the event callback stay owned by whoever calls LanveZoUi.
 */
object VolkswagenLanveZoUi : LanveZoUi {

    @Composable
    override fun LanveZoConfirmUninstallation(
        uiState: UiState,
        event: (Event) -> Unit
    ) {
        // The arguments are positional, so they depend on the callee declaring uiState before
        // event.
        VolkswagenLanveZoConfirmUninstallation(
            uiState,
            event,
        )
    }

    @Composable
    override fun LanveZoContractInstallationUninstallation(
        screenToShow: ScreenToShow,
        uiState: UiState,
        event: (Event) -> Unit
    ) {
        // screenToShow is forwarded as is. Nothing here picks between installation and
        // uninstallation content.
        VolkswagenLanveZoInstallUninstallContract(
            screenToShow,
            uiState,
            event,
        )
    }

    @Composable
    override fun LanveZoOverview(
        uiState: UiState,
        event: (Event) -> Unit
    ) {
        VolkswagenLanveZoOverview(
            uiState,
            event,
        )
    }

    @Composable
    override fun LanveZoRequirements(
        uiState: UiState,
        event: (Event) -> Unit
    ) {
        VolkswagenLanveZoRequirements(
            uiState,
            event,
        )
    }
}
