/*
 * Declares the Retrofit endpoints for the plug-and-charge overview and for contract install and
 * uninstall. Each is a suspend call that sends the VIN, and for contracts also the EMAID, as query
 * parameters with an X-Api-Version: 1 header, and returns either a typed body or a BffError.
 */
package veltenor.charging.evrovex.kitten.lanvezo.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.lanvezo.models.LanveZoOverviewGetResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LanveZoService {
    @GET("plug-and-charge/overview")
    @Headers("X-Api-Version: 1")
    suspend fun getOverview(
        @Query("vin") vin: String
    ): NetworkResponse<LanveZoOverviewGetResponse, BffError>


    /**
     * Install and uninstall send no request body, and a success carries only Unit.
     */
    @POST("plug-and-charge/contract/install")
    @Headers("X-Api-Version: 1")
    suspend fun postInstallContract(
        @Query("vin") vin: String,
        @Query("emaid") emaid: String
    ): NetworkResponse<Unit, BffError>

    @POST("plug-and-charge/contract/uninstall")
    @Headers("X-Api-Version: 1")
    suspend fun postUninstallContract(
        @Query("vin") vin: String,
        @Query("emaid") emaid: String
    ): NetworkResponse<Unit, BffError>
}
