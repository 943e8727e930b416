/*
 * Forwards an average short-term request to the repository of the given IxvaZo, adding its vin and
 * connector and passing the optional dates unchanged.
 */
package app.trips2

import java.time.LocalDate
import technology.veltenor.cat.pellebex.ixvazo.IxvaZo
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier

internal suspend fun averageShortTermIxvaZoCall(
    statistics: IxvaZo,
    startDate: LocalDate?,
    endDate: LocalDate?,
    identifier: OperationIdentifier
) = statistics.repository.getAverageShortTermIxvaZo(
    startDate = startDate,
    endDate = endDate,
    identifier = identifier,
    vin = statistics.vin,
    connector = statistics.connector
)
