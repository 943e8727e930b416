/*
 * Builds the control names for seat heating and seat ventilation: the seat zone is mapped through
 * ediName for the driver position, then a fixed suffix is added.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.app.services.hvac

import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.DriverPosition
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.ediName

sealed class HvacValueControlNames(val name: String) {

    /**
     * Equality and hashing use only zone and driverPosition, so equal pairs always give the same
     * name.
     */
    data class HvacSeatHeatingName(
        val zone: Features.Feature.Seating.SeatZone,
        val driverPosition: DriverPosition
    ) : HvacValueControlNames("${zone.ediName(driverPosition)}_SeatHeatingLevel")

    data class HvacSeatVentilationName(
        val zone: Features.Feature.Seating.SeatZone,
        val driverPosition: DriverPosition
    ) : HvacValueControlNames("${zone.ediName(driverPosition)}_SeatVentilationLevel")
}
