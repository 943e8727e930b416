/*
 * Holds one power curve entry as a value that can be serialized and parcelled, with each field
 * mapped to a snake_case JSON key.
 */
package veltenor.charging.evrovex.kitten.garvivia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so JSON missing any key still decodes;
 * measurementDate stays an unparsed String.
 */
@Serializable
@Parcelize
data class PowerCurveSlot(
    @SerialName("actual_soc") val actualSoc: Double? = null,
    @SerialName("charging_power") val chargingPower: Double? = null,
    @SerialName("charging_reason") val chargingReason: String? = null,
    @SerialName("current_cost") val currentCost: Double? = null,
    @SerialName("power_limit_infrastructure") val powerLimitInfrastructure: Double? = null,
    @SerialName("self_power") val selfPower: Double? = null,
    @SerialName("measurement_date") val measurementDate: String? = null,
    @SerialName("energy_charged") val energyCharged: Double? = null
): Parcelable
