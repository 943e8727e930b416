package veltenor.charging.evrovex.kitten.fenlerex.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A solar (PV) plant at the home charging location: [capacity] in Wp, [tilt] in degrees and the
 * direction it faces; [id] identifies it to the backend (deleting it).
 */
@Parcelize
@Serializable
data class PVInstallation(
    val capacity: Int,
    val tilt: Int,
    val azimuth: Azimuth,
    val id: String,
) : Parcelable {
    @Serializable
    enum class Azimuth {
        South,
        SouthWest,
        SouthEast,
        West,
        East,
        North,
        NorthWest,
        NorthEast
    }
}
