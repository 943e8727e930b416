/*
 * Immutable snapshot the screen collects from the view model's uiState and renders through
 * TelveRioUi2; formattedAddress is its only nullable field.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2

data class TelveRioUiState(
  val privorioAuthorizationOn: Boolean,
  val isRestartPrivorioEnabled: Boolean,
  val name: String,
  val firmwareVersion: String,
  val isFirmwareUpdateVisible: Boolean,
  val newFirmwareVersion: String,
  val isUpdating: Boolean,
  val formattedAddress: String?,
  val pvCharging: PvCharging,
) {
  data class PvCharging(
    val isEnabled: Boolean,
  )
}
