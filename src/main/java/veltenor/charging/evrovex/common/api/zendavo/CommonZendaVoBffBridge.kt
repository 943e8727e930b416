/*
 * Wraps both charging card service calls and turns each NetworkResponse into a Result through
 * toResult.
 */
package veltenor.charging.evrovex.common.api.zendavo

import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.domain.toResult

class CommonZendaVoBffBridge(private val bff: CommonZendaVoService) {

    suspend fun addZendaVo(zendaVoPostRequest: ZendaVoPostRequest): Result<ZendaVoResponse> {
        return bff.addZendaVo(zendaVoPostRequest).toResult()
    }

    /**
     * Calls the GET endpoint, which the service names getConnectedChargingCards.
     */
    suspend fun getChargingCards(): Result<ZendaVoResponse> {
        return bff.getConnectedChargingCards().toResult()
    }
    
}
