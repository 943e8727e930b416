package veltenor.charging.evrovex.kitten.garvivia.models

import android.os.Parcelable
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.Serializable

/**
 * statusAt goes through InstantSerializer for JSON and InstantParceler for parcels; id may be
 * null.
 */
@Parcelize
@Serializable
data class GarviViaDataPoint(
    val id: String?,

    @Serializable(with = InstantSerializer::class)
    @WriteWith<InstantParceler>()
    val statusAt: Instant,

    val energyCharged: Float,

    val percentageCharged: Float
) : Parcelable
