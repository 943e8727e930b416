/*
 * Rebuilds the heating and ventilation features of a seat. It first marks the seat unavailable
 * with a Refreshing reason, then creates and refreshes each feature in turn. On success it stores
 * Available holding the feature, and on failure it stores an Unavailable derived from the error.
 * Log calls are tagged with seat, while every other read and write goes through secondSeat. The
 * method throws UnavailabilityException only when both features end up unavailable.
 */
package seat.refresh

import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.UnavailabilityException
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.toUnavailable
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.EDISeat
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation.EDISeatHeating
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation.EDISeatVentilation

/**
 * Refresh helper for the climatisation related part of [EDISeat].
 */
class SeatClimatisationRefresh(private val seat: EDISeat, private val secondSeat: EDISeat) {
    /**
     * Refresh the seat climatisation.
     */
    public suspend fun refresh() {
        logVerbose(seat, "UnifiedVehicleInterface-EDI") {
            "Refreshing climatisation of ${secondSeat.zone}"
        }
        // Marks all features unavailable first, so readers see a Refreshing reason until each
        // state below is written.
        secondSeat.setAllUnavailable(Availability.Unavailable.UnavailabilityReason.Refreshing())

        // A new heating instance is created on each refresh. On failure it is closed before the
        // Unavailable value is built, so a failed instance is never stored.
        val heating = EDISeatHeating(secondSeat.connector, secondSeat.zone, secondSeat.driverPosition)
        secondSeat._heating.apply {
            val newHeatingState = heating.refresh().fold(
                onSuccess = {
                    Availability.Available(heating).also {
                        logVerbose(seat, "UnifiedVehicleInterface-EDI") {
                            "Heating of ${secondSeat.zone} is available"
                        }
                    }
                },
                onFailure = {
                    heating.close()
                    it.toUnavailable().also { unavailable ->
                        logWarn(seat, "UnifiedVehicleInterface-EDI", null) {
                            "Heating of ${secondSeat.zone} is unavailable: $unavailable"
                        }
                    }
                },
            )
            // The value is written only after the fold, so the state goes straight from Refreshing
            // to the outcome.
            value = newHeatingState
        }

        val ventilation = EDISeatVentilation(secondSeat.connector, secondSeat.zone, secondSeat.driverPosition)
        secondSeat._ventilation.apply {
            val newVentilationState = ventilation.refresh().fold(
                onSuccess = {
                    Availability.Available(ventilation).also {
                        logVerbose(seat, "UnifiedVehicleInterface-EDI") {
                            "Ventilation of ${secondSeat.zone} is available"
                        }
                    }
                },
                onFailure = {
                    ventilation.close()
                    it.toUnavailable().also { unavailable ->
                        logWarn(seat, "UnifiedVehicleInterface-EDI", null) {
                            "Ventilation of ${secondSeat.zone} is unavailable: $unavailable"
                        }
                    }
                },
            )
            value = newVentilationState
        }

        // This checks the stored states. For example, if heating fails and ventilation succeeds,
        // no exception is thrown and the refresh returns normally.
        if (secondSeat._heating.value is Availability.Unavailable && secondSeat._ventilation.value is Availability.Unavailable) {
            val message = "Heating and ventilation are not available for ${secondSeat.zone}"
            logWarn(seat, "UnifiedVehicleInterface-EDI", null) { message }
            throw UnavailabilityException(Availability.Unavailable.UnavailabilityReason.NotSupported(message))
        }
    }
}
