package veltenor.charging.evrovex.common.presentation.consent.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentCompleteRequest
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentInitResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A network service declaration for fetching and posting Consents.
 */
internal interface ConsentsService {

    /**
     * Get the current consents for an optional [legalCountry].
     */
    @Headers("X-Api-Version: 1")
    @GET("consent/init")
    suspend fun getConsents(
        @Query("legalCountry") legalCountry: String?,
    ): NetworkResponse<ConsentInitResponse, BffError>

    /**
     * Post completed Consents.
     */
    @Headers("X-Api-Version: 1")
    @POST("consent/complete")
    suspend fun completeConsents(
        @Body completeConsentsRequest: ConsentCompleteRequest,
    ): NetworkResponse<Unit, BffError>
}
