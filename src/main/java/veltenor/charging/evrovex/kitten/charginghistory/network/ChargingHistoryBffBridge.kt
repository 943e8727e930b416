/*
 * Adapts ChargingHistoryService for callers. Each method forwards its arguments to the matching
 * service call and turns the NetworkResponse it gets into a Kotlin Result with toResult. The class
 * keeps no state of its own beyond the service it is given.
 */
package veltenor.charging.evrovex.kitten.charginghistory.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryDetail
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryRequest
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryResponse
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingRecordsPdfRequest
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponse
import java.io.File
import kotlinx.datetime.Instant

class ChargingHistoryBffBridge(
    private val bff: ChargingHistoryService
) {

    suspend fun getHomeChargingHistory(
        request: HomeChargingHistoryRequest
    ): Result<HomeChargingHistoryResponse> =
        bff.getHomeChargingHistory(request = request).toResult()

    suspend fun getHomeChargingHistoryDetail(id: String): Result<HomeChargingHistoryDetail> =
        bff.getHomeChargingHistoryDetail(id = id).toResult()

    /**
     * Unpacks the request into the four separate query arguments the service takes, because the
     * PDF endpoint is a GET request with no body.
     */
    suspend fun getHomeChargingRecordsPdf(
        homeChargingRecordsPdfRequest: HomeChargingRecordsPdfRequest
    ): Result<File> =
        bff.getHomeChargingRecordsPdf(
            startDate = homeChargingRecordsPdfRequest.startDate,
            endDate = homeChargingRecordsPdfRequest.endDate,
            rfidCardsIds = homeChargingRecordsPdfRequest.rfidCardsIds,
            stationId = homeChargingRecordsPdfRequest.stationId
        ).toResult()

    /**
     * A null lastRecordCreatedAt is passed through unchanged, and Retrofit then leaves that query
     * parameter out of the request.
     */
    suspend fun getPublicChargingHistory(
        lastRecordCreatedAt: Instant?
    ): Result<PublicChargingHistoryResponse> =
        bff.getPublicChargingHistory(lastRecordCreatedAt = lastRecordCreatedAt).toResult()
}
