/*
 * Reads the HVAC seat-heating switch as a boolean switch control by mapping its string state to
 * true or false, and decodes it from a value control's raw JSON.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.SwitchControlResponse

@Serializable
@JsonIgnoreUnknownKeys
data class HvacSeatHeatingSwitchControlResponse(
    override val id: String,
    override val name: String,
    override val uri: String,
    val specialState: String,
    val specialStateConfiguration: List<String>
) : SwitchControlResponse<Boolean> {

    @Transient
    override val possibleStates: Set<Boolean> = setOf(true, false)

    /**
     * Only the exact string "on" gives true; "off", any other text or a different case gives
     * false.
     */
    @Transient
    override val currentValue = specialState == "on"

    /**
     * Writes "on" or "off" and keeps every other field.
     */
    override fun copy(newCurrentValue: Boolean) = copy(specialState = if (newCurrentValue) "on" else "off")
}

fun HvacValueControl.asSeatHeatingSwitchControl(): HvacSeatHeatingSwitchControlResponse? {
    // Gives null only when selfJsonElement is null.
    return selfJsonElement?.let { Json.decodeFromJsonElement(HvacSeatHeatingSwitchControlResponse.serializer(), it) }
}
