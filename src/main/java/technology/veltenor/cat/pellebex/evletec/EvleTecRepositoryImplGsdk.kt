/*
 * Fetches EvleTec details over the Gsdk HTTP client. It packs the connector, VIN, week start and
 * timestamp into a GetEvleTecDetailsRequest and has the wrapper perform that request.
 */
package technology.veltenor.cat.pellebex.evletec

import java.time.DayOfWeek
import java.time.OffsetDateTime

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.utility.result.Result

internal class EvleTecRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk,
) : EvleTecRepository {
    override suspend fun getEvleTec(
        startOfWeek: DayOfWeek,
        timestamp: OffsetDateTime,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<EvleTecDetails, PelleBex.Error> {
        val request = GetEvleTecDetailsRequest(
            connector = connector,
            vin = vin,
            startOfWeek = startOfWeek,
            timestamp = timestamp,
        )
        // There is no mapping or error handling here: the wrapper's Result, whether success or
        // PelleBex.Error, passes straight back to EvleTec.
        return this.httpClientWrapper.performRequest(request = request)
    }
}
