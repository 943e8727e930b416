/*
 * Retrofit interface for the two calls behind CpoiBridge: details for one location and a tariff
 * PDF, each returned as NetworkResponse with a BffError error type.
 */
package veltenor.charging.evrovex.kitten.cpoi.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.cpoi.models.CPOIResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse

import java.io.File

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CpoiService {
    /**
     * The id fills the path segment, and both calls send API version 1 in a header.
     */
    @GET("cpoi/{locationId}")
    @Headers("X-Api-Version: 1")
    suspend fun getCpoiDetails(@Path("locationId") id: String): NetworkResponse<CPOIResponse, BffError>

    @GET("resources/tariff-details-pdf")
    @Headers("X-Api-Version: 1")
    suspend fun getTariffDetailsPdf(@Query("tariff") tariffId: String): NetworkResponse<File, BffError>
}
