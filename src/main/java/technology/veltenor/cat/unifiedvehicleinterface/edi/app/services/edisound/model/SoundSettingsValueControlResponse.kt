/*
 * Holds one integer sound-setting control decoded from JSON, where the limits and current value
 * arrive under minValueX, maxValueX and valueX. Unknown keys are skipped, only valueX must be
 * present, and resolution is never read from JSON, so it stays 1.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.ValueControlResponse

@Serializable
@JsonIgnoreUnknownKeys
data class SoundSettingsValueControlResponse(
    override val id: String = "",
    override val uri: String = "",
    override val name: String = "",
    val purpose: String = "",
    @SerialName("minValueX")
    override val minValue: Int = 0,
    @SerialName("maxValueX")
    override val maxValue: Int = 0,
    @SerialName("valueX")
    override val currentValue: Int,
    @Transient
    override val resolution: Int = 1
) : ValueControlResponse<Int> {
    /**
     * Builds a new instance with only the current value replaced; the data-class copy keeps id,
     * uri, name, purpose, limits and resolution.
     */
    override fun copy(newCurrentValue: Int): ValueControlResponse<Int> = copy(currentValue = newCurrentValue)
}
