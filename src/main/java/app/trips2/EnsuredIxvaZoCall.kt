/*
 * Fetches trip data of one type over the whole available range, with both dates null, using the
 * receiver's vin and connector.
 */
package app.trips2

import technology.veltenor.cat.pellebex.ixvazo.IxvaZo
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.requests.IxvaZoResponse
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.Result

internal suspend fun IxvaZo.ensuredIxvaZoCall(
    type: TripType,
    identifier: OperationIdentifier
): Result<IxvaZoResponse?> {
    // The nullable response is returned as is; loadIxvaZo later turns null into an empty value.
    return repository.getIxvaZo(
        type = type,
        startDate = null,
        endDate = null,
        identifier = identifier,
        vin = vin,
        connector = connector
    )
}
