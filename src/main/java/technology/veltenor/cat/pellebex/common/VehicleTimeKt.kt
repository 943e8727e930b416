/*
 * Wraps a LocalTime as Local and an OffsetTime as UTC, and the inferred return types are those
 * concrete subclasses.
 */
@file:JvmName("VehicleTimeKt")

package technology.veltenor.cat.pellebex.common

import java.time.LocalTime
import java.time.OffsetTime

fun LocalTime.toVehicleTime() =
    VehicleTime.Local(this)


fun OffsetTime.toVehicleTime() =
    VehicleTime.UTC(this)
