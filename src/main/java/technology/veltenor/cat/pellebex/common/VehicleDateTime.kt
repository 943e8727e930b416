/*
 * Tells apart a date-time with no zone information from one that carries an explicit UTC offset.
 */
package technology.veltenor.cat.pellebex.common

import java.time.LocalDateTime
import java.time.OffsetDateTime

sealed class VehicleDateTime {
    data class Local(
        val localDateTime: LocalDateTime
    ) : VehicleDateTime()

    data class UTC(
        val offsetDateTime: OffsetDateTime
    ) : VehicleDateTime()
}
