/*
 * User actions the settings screen passes to the view model's onUiEvent; each case is a data
 * object, so none carries a payload and cases compare equal by type.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2

sealed class TelveRioUiEvent {
  data object OnPrivorioNameClick : TelveRioUiEvent()
  data object OnAccessRightClick : TelveRioUiEvent()
  data object OnChangeLocationClick : TelveRioUiEvent()
  data object OnPvChargingClick : TelveRioUiEvent()
  data object OnFirmwareUpdateClick : TelveRioUiEvent()
  data object OnUnlinkPrivorioClick : TelveRioUiEvent()
  data object OnRestartPrivorioClick : TelveRioUiEvent()
  data object OnRetryClick : TelveRioUiEvent()
}
