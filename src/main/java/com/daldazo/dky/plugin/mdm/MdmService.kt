/*
 * Declares Retrofit endpoints for a secure element's cardlet: two PUTs start an eligibility check
 * or an installation, GETs read status, status information and backend task data, and a POST sends
 * task data. Each method suspends and returns a raw Response, so an HTTP error status arrives as
 * an unsuccessful Response rather than as an exception.
 */
package com.daldazo.dky.plugin.mdm

import com.daldazo.dky.plugin.mdm.model.DeviceTaskRequest
import com.daldazo.dky.plugin.mdm.model.DeviceTaskResponse
import com.daldazo.dky.plugin.mdm.model.EligibilityCheckRequest
import com.daldazo.dky.plugin.mdm.model.InstallCardletRequest
import com.daldazo.dky.plugin.mdm.model.StateInformationResponse
import com.daldazo.dky.plugin.mdm.model.StateRequestResponse
import com.daldazo.dky.plugin.mdm.model.StateResponse
import com.daldazo.dky.plugin.mdm.model.TaskIdListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MdmService {

    /**
     * Static headers are fixed at compile time and are repeated on each method.
     */
    @Headers(
        "Accept: application/json",
        "Accept-charset: UTF-8",
        "Content-Type: application/json",
    )
    /**
     * Without a leading slash, each path is resolved against the base URL's path, not its host
     * root.
     */
    @PUT("cs/mobiledevicemgmt/v1/secureelements/cardlet/eligibility")
    suspend fun checkEligibility(@Body deviceEligibilityCheck: EligibilityCheckRequest): Response<StateRequestResponse>

    @Headers(
        "Accept: application/json",
        "Accept-charset: UTF-8",
        "Content-Type: application/json",
    )
    /**
     * The body is serialised by whatever converter the Retrofit instance registers; network
     * failures still throw from the call.
     */
    @PUT("cs/mobiledevicemgmt/v1/secureelements/cardlet/installation")
    suspend fun startCardletInstallation(@Body installCardlet: InstallCardletRequest): Response<StateRequestResponse>

    @Headers(
        "Accept: application/json",
        "Accept-charset: UTF-8",
        "Content-Type: application/json",
    )
    /**
     * For example, secureElementId SE1 and requestId R1 yield
     * .../secureelements/SE1/cardlet/status?requestId=R1, with both values URL-encoded.
     */
    @GET("cs/mobiledevicemgmt/v1/secureelements/{secureElementId}/cardlet/status")
    suspend fun getStateFor(
        @Path("secureElementId") secureElementId: String,
        @Query("requestId") requestId: String
    ): Response<StateResponse>

    @Headers(
        "Accept: application/json",
        "Accept-charset: UTF-8",
        "Content-Type: application/json",
    )
    @GET("cs/mobiledevicemgmt/v1/secureelements/{secureElementId}/cardlet/status/information")
    suspend fun getSecureElementStateInformation(
        @Path("secureElementId") secureElementId: String,
    ): Response<StateInformationResponse>

    @Headers(
        "Accept: application/json",
        "Accept-charset: UTF-8",
        "Content-Type: application/json",
    )
    @GET("cs/mobiledevicemgmt/v1/secureelements/{secureElementId}/cardlet/taskdata")
    suspend fun getBackendTasksFor(@Path("secureElementId") secureElementId: String): Response<TaskIdListResponse>

    @Headers(
        "Accept: application/json",
        "Accept-charset: UTF-8",
        "Content-Type: application/json",
    )
    /**
     * taskId forms its own path segment and selects one entry beneath the taskdata path that
     * getBackendTasksFor reads.
     */
    @GET("cs/mobiledevicemgmt/v1/secureelements/{secureElementId}/cardlet/taskdata/{taskId}")
    suspend fun getTaskInformation(
        @Path("secureElementId") secureElementId: String,
        @Path("taskId") taskId: String,
    ): Response<DeviceTaskResponse>

    @Headers(
        "Accept: application/json",
        "Accept-charset: UTF-8",
        "Content-Type: application/json",
    )
    /**
     * Same path as getBackendTasksFor; only the HTTP method distinguishes reading the task list
     * from posting task data.
     */
    @POST("cs/mobiledevicemgmt/v1/secureelements/{secureElementId}/cardlet/taskdata")
    suspend fun processTaskInformation(
        @Path("secureElementId") secureElementId: String,
        @Body deviceTaskRequest: DeviceTaskRequest,
    ): Response<DeviceTaskResponse>

}
