/*
 * Declares the Retrofit endpoints used by the Kola bridge. Retrofit builds the implementation from
 * these annotations, and each call returns a NetworkResponse that pairs the success body with a
 * BffError type for failures. Every method carries the version-1 API header.
 */
package veltenor.charging.evrovex.kitten.kola.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.kola.models.KolaCountriesResponse
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrencyResponse
import veltenor.charging.evrovex.kitten.kola.models.KolaDeleteTariffRequest
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffRequest
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffsResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

public interface KolaService {
    @Headers("X-Api-Version: 1")
    @GET("kola/countries")
    suspend fun getKolaCountries(): NetworkResponse<KolaCountriesResponse, BffError>

    @Headers("X-Api-Version: 1")
    @GET("kola/currencies")
    suspend fun getKolaCurrencies(): NetworkResponse<KolaCurrencyResponse, BffError>

    /**
     * Retrofit appends and URL-encodes both values as query parameters.
     */
    @Headers("X-Api-Version: 1")
    @GET("kola/tariffs")
    suspend fun getKolaTariffs(@Query("vin") vin: String, @Query("profileUuid") profileUuid: String): NetworkResponse<KolaTariffsResponse, BffError>

    /**
     * Deletion is a POST to its own path rather than an HTTP DELETE, so the request object travels
     * in the body.
     */
    @Headers("X-Api-Version: 1")
    @POST("kola/delete-tariff")
    suspend fun postKolaDeleteTariff(@Query("vin") vin: String, @Body request: KolaDeleteTariffRequest): NetworkResponse<Unit, BffError>

    /**
     * Shares its path with the GET above; only the HTTP method separates reading from writing.
     */
    @Headers("X-Api-Version: 1")
    @POST("kola/tariffs")
    suspend fun postKolaTariff(@Query("vin") vin: String, @Body body: KolaTariffRequest): NetworkResponse<Unit, BffError>
}
