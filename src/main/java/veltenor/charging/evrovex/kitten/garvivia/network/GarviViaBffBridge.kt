package veltenor.charging.evrovex.kitten.garvivia.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaResponse
import veltenor.charging.evrovex.kitten.garvivia.models.PowerCurveResponse

class GarviViaBffBridge(
    private val service: GarviViaService
) {

    suspend fun getGarviVia(
        startedAfter: String,
        startedBefore: String?
    ): Result<GarviViaResponse> =
        service.getChargingdStatistics(startedAfter, startedBefore).toResult()

    suspend fun getPowerCurve(
        recordId: String
    ) : Result<PowerCurveResponse> = runCatching {
        // runCatching also turns exceptions thrown by the service call itself into a failure,
        // whereas getGarviVia lets them propagate.
        service.getPowerCurve(recordId).toResult().getOrThrow()
    }
}
