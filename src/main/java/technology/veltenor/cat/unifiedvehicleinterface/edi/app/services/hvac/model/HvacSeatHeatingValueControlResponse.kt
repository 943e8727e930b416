/*
 * Holds an integer seat-heating control state decoded from JSON, with a copy that changes only the
 * current value.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.ValueControlResponse

/**
 * Extra JSON keys are skipped, but every property lacks a default, so all seven must be present.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class HvacSeatHeatingValueControlResponse(
    override val currentValue: Int,
    override val maxValue: Int,
    override val minValue: Int,
    override val resolution: Int,
    override val id: String,
    override val name: String,
    override val uri: String,
) : ValueControlResponse<Int> {
    /**
     * Keeps the id, name, uri and range values; the new value is not clamped to minValue or
     * maxValue.
     */
    override fun copy(newCurrentValue: Int): ValueControlResponse<Int> = copy(
        currentValue = newCurrentValue
    )
}
