/*
 * Makes the same split for times of day: an offsetless Local or an offset-carrying UTC.
 */
package technology.veltenor.cat.pellebex.common

import java.time.LocalTime
import java.time.OffsetTime

sealed class VehicleTime {
    data class Local(
        val localTime: LocalTime
    ) : VehicleTime()

    data class UTC(
        val offsetTime: OffsetTime
    ) : VehicleTime()
}
