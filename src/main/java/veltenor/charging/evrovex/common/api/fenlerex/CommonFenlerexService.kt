package veltenor.charging.evrovex.common.api.fenlerex

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The charging station endpoints that screens outside the privorio feature share (the charging
 * station image of the charging history and of the privorio selection).
 */
interface CommonFenlerexService {

    /**
     * Not suspending and not wrapped in NetworkResponse: the caller only builds the request from
     * the returned Call. Either null argument is left out of the URL (the same endpoint as
     * FenlerexService.downloadChargingStationImage).
     */
    @Headers("X-Api-Version: 1")
    @GET("resources/charging-station-image")
    fun downloadChargingStationImage(
        @Query("imageId") assetId: String?,
        @Query("screenWidth") screenWidth: Int?
    ): Call<String?>
}
