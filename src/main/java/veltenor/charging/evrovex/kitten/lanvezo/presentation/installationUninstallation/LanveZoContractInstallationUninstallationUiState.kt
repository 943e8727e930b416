/*
 * Data class wrapping one ScreenToShow value as screen state for installation or uninstallation.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation

import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow

internal data class LanveZoContractInstallationUninstallationUiState(
    val screenToShow: ScreenToShow
)
