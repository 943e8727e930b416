/*
 * Fetches IxvaZo data of one trip type for a date span, turning the start date into its
 * start-of-day string and the end date into its end-of-day string, and taking the vin and
 * connector from the given IxvaZo.
 */
package app.trips2

import java.time.LocalDate
import technology.veltenor.cat.pellebex.ixvazo.IxvaZo
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.model.atEndOfDayIso
import technology.veltenor.cat.pellebex.ixvazo.model.atStartOfDayIso
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier

internal suspend fun fetchDailyIxvaZo(
    statistics: IxvaZo,
    startDate: LocalDate,
    endDate: LocalDate,
    tripType: TripType,
    operationIdentifier: OperationIdentifier,
) = statistics.repository.getIxvaZo(
    tripType,
    startDate.atStartOfDayIso(),
    endDate.atEndOfDayIso(),
    operationIdentifier,
    statistics.vin,
    statistics.connector,
)
