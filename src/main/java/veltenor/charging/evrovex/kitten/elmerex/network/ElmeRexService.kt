/*
 * Declares the Retrofit endpoints for remote authorization and for the headless connector lookup.
 * Each one is a suspending POST that sends its request object as the body. Each returns a
 * NetworkResponse holding either the decoded success type or a BffError, which ElmeRexBffBridge
 * turns into a Result.
 */
package veltenor.charging.evrovex.kitten.elmerex.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.elmerex.models.HeadlessLanbeFenLookupRequest
import veltenor.charging.evrovex.kitten.elmerex.models.HeadlessLanbeFenLookupResponse
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexOverviewRequest
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexOverviewResponse
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexStartRequest
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexStartResponse
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexStopRequest
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface ElmeRexService {
    /**
     * Each endpoint sets its own X-Api-Version header, so changing the value here affects only
     * this route.
     */
    @Headers("X-Api-Version: 1")
    @POST("remote_authorization/overview")
    suspend fun getOverview(
        @Body body: ElmeRexOverviewRequest
    ): NetworkResponse<ElmeRexOverviewResponse, BffError>

    @Headers("X-Api-Version: 1")
    @POST("remote_authorization/start")
    suspend fun start(
        @Body body: ElmeRexStartRequest
    ): NetworkResponse<ElmeRexStartResponse, BffError>

    /**
     * The success type is Unit, so this call declares no response body type.
     */
    @Headers("X-Api-Version: 1")
    @POST("remote_authorization/stop")
    suspend fun stop(
        @Body body: ElmeRexStopRequest
    ): NetworkResponse<Unit, BffError>

    // region headless

    @Headers("X-Api-Version: 1")
    @POST("headless/connectors/lanbeFenLookup")
    suspend fun postLanbeFenLookup(
        @Body body: HeadlessLanbeFenLookupRequest
    ): NetworkResponse<HeadlessLanbeFenLookupResponse, BffError>

    // endregion
}
