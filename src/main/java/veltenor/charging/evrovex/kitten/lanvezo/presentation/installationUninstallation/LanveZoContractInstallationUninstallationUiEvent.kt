/*
 * Sealed set of UI events; its only member is a retry click.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation

sealed class LanveZoContractInstallationUninstallationUiEvent {
    data object OnRetryClick : LanveZoContractInstallationUninstallationUiEvent()
}
