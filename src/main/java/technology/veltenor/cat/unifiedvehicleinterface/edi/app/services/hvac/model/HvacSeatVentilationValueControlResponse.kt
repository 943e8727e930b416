/*
 * Describes an HVAC seat ventilation control with its current value, bounds and step resolution as
 * integers, decoded from JSON with unknown keys ignored.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.ValueControlResponse

/**
 * Value-Control for Seat Ventilation of Hvac
 */
@Suppress("ConstructorParameterNaming")
@Serializable
@JsonIgnoreUnknownKeys
data class HvacSeatVentilationValueControlResponse(
    override val currentValue: Int,
    override val maxValue: Int,
    override val minValue: Int,
    override val resolution: Int,
    override val id: String,
    override val name: String,
    override val uri: String
) : ValueControlResponse<Int> {

    /**
     * Uses the generated data class copy, so only currentValue changes and every other field is
     * kept.
     */
    override fun copy(newCurrentValue: Int): ValueControlResponse<Int> = copy(
        currentValue = newCurrentValue
    )
}
