/*
 * A serializable firmware offer: consentDecisionNeeded flags that a decision is required, and
 * decisionConsent defaults to null when the data has none.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models.firmware

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableFirmware(
	@SerialName("id")
	val id: String,
	@SerialName("version")
	val version: String,
	val releaseNotesLink: String,
	val consentDecisionNeeded: Boolean,
	val decisionConsent: DecisionConsent? = null,
)
