/*
 * The three user actions the confirmation view model reacts to: cancel, confirm and retry after an
 * error.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation

sealed class LanveZoConfirmUninstallationUiEvent {

    object OnCancelClick : LanveZoConfirmUninstallationUiEvent()

    object OnCtaClick : LanveZoConfirmUninstallationUiEvent()

    object OnRetryClick : LanveZoConfirmUninstallationUiEvent()
}
