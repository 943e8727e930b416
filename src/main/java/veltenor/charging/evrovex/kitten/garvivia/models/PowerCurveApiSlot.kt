package veltenor.charging.evrovex.kitten.garvivia.models

import android.os.Parcelable
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.InstantParceler

/**
 * One measured slot of a session's power curve as the power-curve endpoint sends it.
 */
@Parcelize
@Serializable
@TypeParceler<Instant, InstantParceler>()
data class PowerCurveApiSlot(
    @SerialName("measurement_date") val measurementDate: Instant,
    @SerialName("charging_power") val chargingPower: Double,
    @SerialName("actual_soc") val actualSoc: Double,
) : Parcelable
