package app.trips2

import technology.veltenor.cat.pellebex.ixvazo.IxvaZo
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.requests.averageTripData
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.Result

// Averages short-term trips over the given granularity; a missing response counts as an empty list.
internal suspend fun IxvaZo.getShortTermAverageCall(
    startDate: String?,
    endDate: String?,
    identifier: OperationIdentifier,
    averageOver: IxvaZoAverageGranularity
): Result<List<AverageTripData>> {
    // Dates are strings here, unlike the LocalDate pair in averageShortTermIxvaZoCall. The
    // trip type is always ShortTerm.
    return repository.getIxvaZo(
        type = TripType.ShortTerm,
        startDate = startDate,
        endDate = endDate,
        identifier = identifier,
        vin = vin,
        connector = connector
    ).map {
        // A null response gives an empty list, so the success value is never null.
        it?.averageTripData(averageOver).orEmpty()
    }
}
