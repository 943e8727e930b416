package veltenor.charging.evrovex.kitten.fenlerex.models.firmware

import kotlinx.serialization.Serializable

/**
 * Firmware info.
 *
 * @property version            Installed firmware version.
 * @property id                 Installed firmware ID.
 * @property releaseNotesLink   Link to the release notes.
 * @property decisionConsent    Firmware decision and consent info.
 * @property installedAt        Timestamp when firmware was installed.
 */
@Serializable
data class CurrentFirmware(
    val version: String,
    val id: String? = null,
    val releaseNotesLink: String? = null,
    val decisionConsent: DecisionConsent? = null,
    val installedAt: String? = null
)
