/*
 * Holds the on/off state of one sound setting as a switch control, decoded from JSON where the
 * value arrives under "booleanValue" and unknown keys are skipped. Because booleanValue has no
 * default, decoding fails when it is missing. possibleStates is transient, so it is never read or
 * written and comes out of decoding as true and false.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.SwitchControlResponse

@Serializable
@JsonIgnoreUnknownKeys
data class SoundSettingsBooleanSwitchControlResponse (
    override val id: String = "",
    override val uri: String = "",
    override val name: String = "",
    val purpose: String = "",
    @SerialName("booleanValue")
    override val currentValue: Boolean,
    @Transient
    override val possibleStates: Set<Boolean> = setOf(true, false)
) : SwitchControlResponse<Boolean> {

    /**
     * Delegates to the data-class copy, so id, uri, name, purpose and possibleStates carry over
     * unchanged.
     */
    override fun copy(newCurrentValue: Boolean): SoundSettingsBooleanSwitchControlResponse {
        return copy(currentValue = newCurrentValue)
    }
}
