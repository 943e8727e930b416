/*
 * Retrofit declaration of the tariff lookup: a GET to headless/kola/tariff with vin and
 * profileUuid as query parameters and an API version header. It returns a NetworkResponse whose
 * error type is BffError.
 */
package veltenor.charging.evrovex.sdk.headless.kola.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.kola.models.HeadlessTariffResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface HeadlessKolaService {

    @Headers("X-Api-Version: 1")
    @GET("headless/kola/tariff")
    suspend fun getKolaTariffTypeAndStatus(@Query("vin") vin: String, @Query("profileUuid") profileUuid: String): NetworkResponse<HeadlessTariffResponse, BffError>

}
