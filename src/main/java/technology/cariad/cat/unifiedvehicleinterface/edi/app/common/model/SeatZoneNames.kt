/*
 * Builds a seat zone's name string by joining its row number to a left or right zone suffix, which
 * depends on where the driver sits.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model

import technology.cariad.cat.unifiedvehicleinterface.api.features.Features

internal fun Features.Feature.Seating.SeatZone.ediName(driverPosition: DriverPosition): String {
    // With RIGHT, a driver-side seat takes ZoneR, so ROW2_DRIVER_SIDE gives row2ZoneR and
    // ROW2_PASSENGER_SIDE gives row2ZoneL.
    val (rowOnDriverSide, rowOnPassengerSide) = when (driverPosition) {
        DriverPosition.LEFT -> "ZoneL" to "ZoneR"
        DriverPosition.RIGHT -> "ZoneR" to "ZoneL"
    }
    // This when has no else branch, so every SeatZone value must be listed here for the code to
    // compile.
    return when (this) {
        Features.Feature.Seating.SeatZone.ROW1_DRIVER_SIDE -> "row1$rowOnDriverSide"
        Features.Feature.Seating.SeatZone.ROW1_PASSENGER_SIDE -> "row1$rowOnPassengerSide"
        Features.Feature.Seating.SeatZone.ROW2_DRIVER_SIDE -> "row2$rowOnDriverSide"
        Features.Feature.Seating.SeatZone.ROW2_PASSENGER_SIDE -> "row2$rowOnPassengerSide"
        Features.Feature.Seating.SeatZone.ROW3_DRIVER_SIDE -> "row3$rowOnDriverSide"
        Features.Feature.Seating.SeatZone.ROW3_PASSENGER_SIDE -> "row3$rowOnPassengerSide"
    }
}
