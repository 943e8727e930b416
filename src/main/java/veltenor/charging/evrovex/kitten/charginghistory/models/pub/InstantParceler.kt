/*
 * Writes and reads an Instant through a Parcel as one long of epoch milliseconds, so any part of
 * the time finer than a millisecond is dropped.
 */
package veltenor.charging.evrovex.kitten.charginghistory.models.pub

import android.os.Parcel
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parceler

/**
 * Parcels an [Instant] as its epoch milliseconds.
 */
object InstantParceler : Parceler<Instant> {

    /**
     * Reads the single long that write puts in the parcel, so the two must stay in step.
     */
    override fun create(parcel: Parcel): Instant =
        Instant.fromEpochMilliseconds(parcel.readLong())

    override fun Instant.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(toEpochMilliseconds())
    }
}
