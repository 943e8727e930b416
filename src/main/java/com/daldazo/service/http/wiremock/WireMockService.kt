/*
 * Retrofit calls to WireMock's admin scenario API that list scenarios, post a scenario name and
 * state, and reset all scenarios. Each call returns a raw Response, so HTTP error statuses do not
 * throw.
 */
package com.daldazo.service.http.wiremock

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface WireMockService {

    @Headers("Content-Type: application/json")
    @GET("__admin/scenarios")
    suspend fun getAllScenarios(): Response<ScenariosResponse>

    @Headers("Content-Type: application/json")
    @POST("__admin/scenarios")
    suspend fun setScenarioState(
        @Body scenarioRequest: SetScenarioRequest
    ): Response<Unit>

    @Headers("Content-Type: application/json")
    @POST("__admin/scenarios/reset")
    suspend fun resetScenarios(): Response<Unit>
}
