/*
 * Models a JSON response for the active sound profile switch and lets callers copy it with a new
 * current value.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.SwitchControlResponse

@Serializable
@JsonIgnoreUnknownKeys
data class ActiveProfileSwitchControlResponse(
    @Transient
    override val id: String = "",
    override val uri: String,
    @Transient
    override val name: String = "",
    @SerialName("activeProfileId")
    override val currentValue: String,
    val activeProfile: SoundProfileResponse
) : SwitchControlResponse<String> {

    override val possibleStates: Set<String> = emptySet()

    override fun copy(newCurrentValue: String): ActiveProfileSwitchControlResponse {
        // Uses the generated data class copy, which changes only currentValue and keeps every
        // other field.
        return copy(currentValue = newCurrentValue)
    }
}
