/*
 * Adapts the charging-card Retrofit service so callers get Kotlin Result values instead of
 * NetworkResponse, converting each suspend call with toResult. Most methods forward their
 * arguments unchanged. completeZendaVoOrder splits an OrderZendaVoRequest into body and query id
 * and keeps only success or failure.
 */
package veltenor.charging.evrovex.kitten.zendavo.network

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.image.toNetworkImageRequest
import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoOrderInitResponse
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoRequest

class ZendaVoBffBridge(bff: ZendaVoService) {
    val zendaVoService: ZendaVoService = bff
    suspend fun activateZendaVo(zendaVoId: String): Result<ZendaVoResponse> =
        zendaVoService.activateZendaVo(zendaVoId).toResult()
    suspend fun addZendaVo(zendaVoPostRequest: ZendaVoPostRequest): Result<ZendaVoResponse> =
        zendaVoService.addZendaVo(zendaVoPostRequest).toResult()
    suspend fun completeZendaVoOrder(request: OrderZendaVoRequest): Result<Unit> {
        val zendaVoOrderCompleteRequest = request.zendaVoOrderCompleteRequest
        val zendaVoId = request.zendaVoId
        val response = zendaVoService.completeOrderZendaVo(
            zendaVoOrderCompleteRequest,
            zendaVoId
        ).toResult()
        return if (response.isSuccess) {
            Result.success(Unit)
        } else {
            // A failed Result always holds an exception, so this !! cannot throw, and the
            // service's error is passed on as the failure.
            Result.failure(response.exceptionOrNull()!!)
        }
    }
    suspend fun deactivateZendaVo(zendaVoId: String): Result<ZendaVoResponse> =
        zendaVoService.deactivateZendaVo(zendaVoId).toResult()
    /**
     * No network call happens here: Retrofit's Call.request() only builds the request, so errors
     * appear when the image loader runs it, and a null screenWidth leaves that query parameter
     * out.
     */
    fun downloadZendaVoImage(assetId: String, screenWidth: Int?): NetworkImageRequest =
        zendaVoService.downloadZendaVoImage(assetId, screenWidth).request().toNetworkImageRequest()
    suspend fun getChargingCards(): Result<ZendaVoResponse> =
        zendaVoService.getConnectedChargingCards().toResult()
    suspend fun initOrderZendaVo(): Result<ZendaVoOrderInitResponse> =
        zendaVoService.initOrderZendaVo().toResult()
}
