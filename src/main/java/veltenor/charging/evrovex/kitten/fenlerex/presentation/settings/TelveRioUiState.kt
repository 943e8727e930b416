package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings

/**
 * Built by FenlerexSettingsMapper, which turns absent text into empty strings; only
 * formattedAddress can be null.
 */
data class TelveRioUiState(
    val privorioAuthorizationOn: Boolean,
    val isRestartPrivorioEnabled: Boolean,
    val name: String,
    val firmwareVersion: String,
    val isFirmwareUpdateVisible: Boolean,
    val newFirmwareVersion: String,
    val isUpdating: Boolean,
    val formattedAddress: String?,
    val elliAppHyperLink: String,
    val isHyperlinkVisible: Boolean,
)
