/*
 * Models a switch control whose state is a string, read from JSON that carries the current value
 * under "discreteValue", skipping unknown keys.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.SwitchControlResponse

@Serializable
@JsonIgnoreUnknownKeys
data class SoundSettingsStringSwitchControlResponse(
    override val id: String = "",
    override val uri: String = "",
    override val name: String = "",
    val purpose: String = "",
    @SerialName("discreteValue") override val currentValue: String,
    val possibleDiscreteValues: List<String> = emptyList(),
) : SwitchControlResponse<String> {
    /**
     * Excluded from JSON and rebuilt from possibleDiscreteValues on each construction, so
     * duplicates collapse: ["A","A","B"] gives {A,B}.
     */
    @Transient
    override val possibleStates = possibleDiscreteValues.toSet()

    /**
     * Delegates to the data class copy, keeping every other field, and possibleStates is
     * recomputed from the same list.
     */
    override fun copy(newCurrentValue: String) = copy(currentValue = newCurrentValue)
}
