package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.SwitchControlResponse

/**
 * Represents a ventilation seat switch control.
 *
 * @property id Identifies unambiguously what is steered in the service.
 * @property name A human-readable name.
 * @property uri A unique resource identifier pointing to the switch control.
 * @property specialState Phrase representing the state, for example `on` or `off`.
 * @property specialStateConfiguration List of strings representing possible settings for the control.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class HvacSeatVentilationSwitchControlResponse(
    override val id: String,
    override val name: String,
    override val uri: String,
    val specialState: String,
    val specialStateConfiguration: List<String>
) : SwitchControlResponse<Boolean> {
    @Transient
    override val possibleStates: Set<Boolean> = setOf(true, false)

    /**
     * Only the exact string "on" reads as true. "off", other casing or any other value reads as
     * false. Transient, so it is derived rather than read from JSON.
     */
    @Transient
    override val currentValue: Boolean = specialState == "on"

    /**
     * Writes back only "on" or "off". specialStateConfiguration is kept as is, and currentValue is
     * recomputed from the new state.
     */
    override fun copy(newCurrentValue: Boolean): HvacSeatVentilationSwitchControlResponse =
        copy(specialState = if(newCurrentValue) "on" else "off")
}
