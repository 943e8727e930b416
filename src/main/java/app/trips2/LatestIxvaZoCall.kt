package app.trips2

import technology.veltenor.cat.pellebex.ixvazo.IxvaZo
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoResponseWrapper
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier

// A missing response is replaced by a wrapper without data.
internal suspend fun latestIxvaZoCall(
    statistics: IxvaZo,
    tripType: TripType,
    identifier: OperationIdentifier
) = statistics.repository.getLatestIxvaZo(
    type = tripType,
    identifier = identifier,
    vin = statistics.vin,
    connector = statistics.connector
).map {
    // This keeps the success value non-null, so loadLatestIxvaZo can read data without a
    // null check.
    it ?: IxvaZoResponseWrapper(null)
}
