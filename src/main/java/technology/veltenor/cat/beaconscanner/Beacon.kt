package technology.veltenor.cat.beaconscanner

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Provides data which is used to identify a particular beacon.
 *
 * @property [proximityUUID] The UUID for the beacon.
 * @property [major] The major number for the beacon, in the range 0 - 65535.
 * @property [minor] The minor number for the beacon, in the range 0 - 65535.
 */
data class Beacon(
    val proximityUUID: UUID,
    val major: UShort,
    val minor: UShort
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; changing either side alone misreads the
     * parcel. toUShort keeps the low 16 bits, so 65535 round-trips unchanged.
     */
    constructor(parcel: Parcel) : this(
        UUID.fromString(parcel.readString()),
        parcel.readInt().toUShort(),
        parcel.readInt().toUShort()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(proximityUUID.toString())
        // Widened to Int for the parcel; 0-65535 always fits.
        parcel.writeInt(major.toInt())
        parcel.writeInt(minor.toInt())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Beacon> {
        override fun createFromParcel(parcel: Parcel): Beacon {
            return Beacon(parcel)
        }

        override fun newArray(size: Int): Array<Beacon?> {
            return arrayOfNulls(size)
        }
    }
}
