package app.trips

import java.time.LocalDate
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType

/** No-op callback taking a date and a vehicle type. */
object EmptyTripCallback : Function2<LocalDate, VehicleType, Unit> {
    /**
     * Ignores both arguments and always returns Unit.
     */
    override fun invoke(date: LocalDate, vehicleType: VehicleType) = Unit
}
