/*
 * Holds one reading of energy and percentage charged at a moment in time. It can be sent both
 * through kotlinx serialization and as an Android Parcelable, so the timestamp gets its own
 * serializer and parceler.
 */
package veltenor.charging.evrovex.kitten.garvivia.models

import android.os.Parcelable
import kotlinx.datetime.Instant
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.InstantParceler
import kotlinx.datetime.serializers.InstantSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.Serializable

/**
 * The id is nullable, so a point may have no identifier.
 */
@Parcelize
@Serializable
data class GarviViaDataPoint(
    val id: String?,

    @Serializable(with = InstantSerializer::class)
    val statusAt: @WriteWith<InstantParceler>() Instant,

    val energyCharged: Float,

    val percentageCharged: Float
) : Parcelable
