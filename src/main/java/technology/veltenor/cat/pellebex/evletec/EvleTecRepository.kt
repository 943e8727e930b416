/*
 * Defines the transport-neutral details fetch: implementations take week start, timestamp, VIN and
 * connector, and return the details or a PelleBex error.
 */
package technology.veltenor.cat.pellebex.evletec

import java.time.DayOfWeek
import java.time.OffsetDateTime

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.result.Result

internal interface EvleTecRepository {
    suspend fun getEvleTec(
        startOfWeek: DayOfWeek,
        timestamp: OffsetDateTime,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<EvleTecDetails, PelleBex.Error>
}
