/*
 * Wraps the Retrofit service so callers get Kotlin Result values instead of NetworkResponse; each
 * method passes the VIN through unchanged and converts the reply with toResult.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.plugandchargeoffline.models.Old_LanveZoOfflineOverviewGetResponse
import veltenor.charging.evrovex.kitten.plugandchargeoffline.models.PNCOfflineGetResponse

public class LanveZoOfflineBffBridge (private val bff: LanveZoOfflineService) {

    suspend fun getOverview(vin: String): Result<PNCOfflineGetResponse> {
        return bff.getOverview(vin).toResult()
    }

    /**
     * Hits the same overview endpoint as getOverview but decodes the body into the older response
     * model.
     */
    suspend fun getOverview_Old(vin: String)
        : Result<Old_LanveZoOfflineOverviewGetResponse>
    {
        return bff.getOverview_Old(vin).toResult()
    }

    /**
     * Activation has no response body, so success is reported as Result<Unit>.
     */
    suspend fun postActivateContract(vin: String): Result<Unit> {
        return bff.postActivateContract(vin).toResult()
    }

    suspend fun postDeactivateContract(vin: String): Result<Unit> {
        return bff.postDeactivateContract(vin).toResult()
    }

}
