/*
 * Immutable snapshot of everything the firmware screen shows, normally built from a station
 * response by PrivorioFirmwareMapper.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware

/**
 * PrivorioFirmwareMapper leaves automaticUpdatesStatus null.
 */
data class PrivorioFirmwareUiState(
    val currentVersion: String,
    val newVersion: String,
    val hasUpdate: Boolean,
    val showLoading: Boolean,
    val showUpdateBadge: Boolean,
    val showInternetDisclaimer: Boolean,
    val isStartUpdateCtaEnabled: Boolean,
    val automaticUpdatesEnabled: Boolean,
    val automaticUpdatesStatus: AutomaticUpdateStatus? = null,
) {
    /**
     * True only when the status is FAILURE, so a null status reads as no failure.
     */
    val hasAutomaticUpdateFailure
        get() = automaticUpdatesStatus == AutomaticUpdateStatus.FAILURE
}
