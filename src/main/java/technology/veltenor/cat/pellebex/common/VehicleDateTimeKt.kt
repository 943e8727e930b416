/*
 * Wraps java.time date-times as VehicleDateTime without converting them: offset values become UTC
 * and offsetless ones become Local.
 */
@file:JvmName("VehicleDateTimeKt")

package technology.veltenor.cat.pellebex.common

import java.time.LocalDateTime
import java.time.OffsetDateTime

fun OffsetDateTime.toVehicleDateTime(): VehicleDateTime =
    VehicleDateTime.UTC(this)


fun LocalDateTime.toVehicleDateTime(): VehicleDateTime =
    VehicleDateTime.Local(this)
