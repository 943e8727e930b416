/*
 * Retrofit declarations for the offline plug-and-charge backend, covering two GET reads of the
 * overview and two POST calls that activate or deactivate the contract. Every call sends the VIN
 * as a query parameter and an X-Api-Version header of 1. Each call returns a NetworkResponse
 * holding either the decoded body or a BffError.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.plugandchargeoffline.models.Old_LanveZoOfflineOverviewGetResponse
import veltenor.charging.evrovex.kitten.plugandchargeoffline.models.PNCOfflineGetResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

public interface LanveZoOfflineService {

    @Headers("X-Api-Version: 1")
    @GET("plug-and-charge-offline/overview")
    suspend fun getOverview(
        @Query("vin") vin: String,
    ):  NetworkResponse<PNCOfflineGetResponse, BffError>

    /**
     * Same path and header as getOverview; only the type the body is decoded into differs.
     */
    @Headers("X-Api-Version: 1")
    @GET("plug-and-charge-offline/overview")
    suspend fun getOverview_Old(
        @Query("vin") vin: String,
    ):  NetworkResponse<Old_LanveZoOfflineOverviewGetResponse, BffError>

    @Headers("X-Api-Version: 1")
    @POST("plug-and-charge-offline/activate")
    suspend fun postActivateContract(
        @Query("vin") vin: String,
    ): NetworkResponse<Unit, BffError>

    @Headers("X-Api-Version: 1")
    @POST("plug-and-charge-offline/deactivate")
    suspend fun postDeactivateContract(
        @Query("vin") vin: String,
    ):  NetworkResponse<Unit, BffError>

}
