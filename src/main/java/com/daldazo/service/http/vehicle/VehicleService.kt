/*
 * Declares the Retrofit endpoints for reading and commanding one vehicle, each addressed by a VIN
 * substituted into a relative path that resolves against the Retrofit base URL. Status and some
 * charging calls return NetworkResponse, and one status read returns a Flow of AsyncResponse. Most
 * commands return Retrofit's Response wrapping GenericResponse<VehicleCommandResponse>, so an HTTP
 * error code arrives as a value for the caller to check, not as a thrown exception. Methods
 * returning Response<Unit> discard the body, so callers see only the status and headers.
 */
package com.daldazo.service.http.vehicle

import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.NetworkResponse
import com.daldazo.service.http.retrofit.models.GenericResponse
import com.daldazo.service.http.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.VelraRelAuxiliaryHeating
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.VelraRelStatusResponse
import com.daldazo.service.http.vehicle.galsatro.StopAuxiliaryHeatingRequest
import com.daldazo.service.http.vehicle.capabilities.CapabilitiesResponse
import com.daldazo.service.http.vehicle.capabilities.UpdateCapabilityRequestItem
import com.daldazo.service.http.vehicle.chargemode.ChargeModeRequest
import com.daldazo.service.http.vehicle.departureprofiles.CreateDepartureProfileRequest
import com.daldazo.service.http.vehicle.departureprofiles.DepartureProfileTimersRequest
import com.daldazo.service.http.vehicle.ixdator.TorneToProfileRequest
import com.daldazo.service.http.vehicle.ixdator.ClimaTimerRequest
import com.daldazo.service.http.vehicle.ixdator.charging.settings.UpdateMinimumStateOfChargePercentageRequest
import com.daldazo.service.http.vehicle.destination.DestinationRequest
import com.daldazo.service.http.vehicle.talnero.TalneRoRequest
import com.daldazo.service.http.vehicle.parking.ParkingPositionResponse
import com.daldazo.service.http.vehicle.pendingrequests.PendingRequestResponse
import com.daldazo.service.http.vehicle.settings.MelriNiaModeRequest
import com.daldazo.service.http.vehicle.settings.GarsaRenRequest
import com.daldazo.service.http.vehicle.settings.ChargingSettingsUpdateRequest
import com.daldazo.service.http.vehicle.settings.ClimatisationSettingsUpdateRequest
import com.daldazo.service.http.vehicle.settings.VehicleNameUpdateRequest
import com.daldazo.service.http.vehicle.status.VehicleCommandResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleService {
    @Headers(
        "Content-Type: application/json",
        "x-vw-enable-cache: true",
    )
    /**
     * Kotlin supplies job = "all" when the caller omits it, so the request becomes
     * vehicles/{vin}/selectivestatus?jobs=all. Any other string is forwarded unchanged.
     * Accept-Language comes from the caller on each call, not from the fixed headers.
     */
    @GET("vehicles/{vin}/selectivestatus")
    suspend fun selectiveVehicleStatus(
        @Header("Accept-Language") language: String,
        @Path("vin") vin: String,
        @Query("jobs") job: String = "all",
    ): NetworkResponse<SelectiveVehicleStatusResponse>

    /**
     * This uses the same path and query as selectiveVehicleStatus, plus a fixed x-vw-max-poll-rate
     * header with the value 30000.
     */
    @Headers(
        "Content-Type: application/json",
        "x-vw-max-poll-rate: 30000",
        "x-vw-enable-cache: true",
    )
    /**
     * This method is not suspend and returns a Flow, so Retrofit needs a registered call adapter
     * factory for Flow<AsyncResponse<T>>. Without one, Retrofit throws when this method is first
     * invoked.
     */
    @GET("vehicles/{vin}/selectivestatus")
    fun selectiveVehicleStatusWithMaxPollRate(
        @Header("Accept-Language") language: String,
        @Path("vin") vin: String,
        @Query("jobs") job: String = "all",
    ): Flow<AsyncResponse<SelectiveVehicleStatusResponse>>

    /**
     * The result is wrapped in GenericResponse, unlike getCapabilities, so callers unwrap one more
     * level to reach the ParkingPositionResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("vehicles/{vin}/parkingposition")
    suspend fun getParkingPosition(
        @Path("vin") vin: String,
    ): NetworkResponse<GenericResponse<ParkingPositionResponse>>

    @Headers("Content-Type: application/json")
    @GET("vehicles/{vin}/capabilities")
    suspend fun getCapabilities(
        @Path("vin") vin: String,
    ): NetworkResponse<CapabilitiesResponse>

    /**
     * This POST creates a profile, while updateDepartureProfileTimers PUTs to the same path with a
     * different body type, so the two request models must not be swapped.
     */
    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/departure/profiles")
    suspend fun addDepartureProfileTimers(
        @Path("vin") vin: String,
        @Body profile: CreateDepartureProfileRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    /**
     * Setting Accept-Encoding explicitly stops OkHttp from adding gzip on its own, so the response
     * arrives uncompressed.
     */
    @Headers(
        "Content-Type: application/json",
        "Accept-Encoding: identity",
    )
    /**
     * This overload serializes the DestinationRequest through the configured converter.
     */
    @PUT("vehicles/{vin}/destinations")
    suspend fun sendDestination(
        @Path("vin") vin: String,
        @Body destinationRequest: DestinationRequest,
    ): Response<Unit>

    @Headers(
        "Content-Type: application/json",
        "Accept-Encoding: identity",
    )
    @PUT("vehicles/{vin}/destinations")
    suspend fun sendDestination(
        @Path("vin") vin: String,
        @Body destinationRequest: RequestBody,
    ): Response<Unit>

    /**
     * Active ventilation and climatisation timers share the ClimaTimerRequest body and differ only
     * in path, so a change to that model affects both endpoints.
     */
    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/activeventilation/timers")
    suspend fun setActiveVentilationTimers(
        @Path("vin") vin: String,
        @Body body: ClimaTimerRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/climatisation/timers")
    suspend fun setClimatisationTimers(
        @Path("vin") vin: String,
        @Body body: ClimaTimerRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @POST("vehicles/{vin}/activeventilation/start")
    suspend fun startVentilation(
        @Path("vin") vin: String,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @POST("vehicles/{vin}/activeventilation/stop")
    suspend fun stopVentilation(
        @Path("vin") vin: String,
    ): Response<GenericResponse<VehicleCommandResponse>>

    /**
     * This returns NetworkResponse rather than Retrofit's Response, as do setChargeMode,
     * getChargeModeSettings and setChargingCareMode. Callers therefore read the outcome through a
     * different wrapper type than for the other commands.
     */
    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/readiness/garsaren")
    suspend fun setGarsaRen(
        @Path("vin") vin: String,
        @Body garsaRen: GarsaRenRequest,
    ): NetworkResponse<GenericResponse<VehicleCommandResponse>>

    /**
     * setChargeMode and getChargeModeSettings share the charging/mode path and differ only by PUT
     * versus GET.
     */
    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/charging/mode")
    suspend fun setChargeMode(
        @Path("vin") vin: String,
        @Body profile: ChargeModeRequest,
    ): NetworkResponse<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @GET("vehicles/{vin}/charging/mode")
    suspend fun getChargeModeSettings(
        @Path("vin") vin: String,
    ): NetworkResponse<GenericResponse<ChargeModeSettingsResponse>>

    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/charging/settings")
    suspend fun updateChargingSettings(
        @Path("vin") vin: String,
        @Body chargingSettingsUpdate: ChargingSettingsUpdateRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/charging/profiles")
    suspend fun updateTorneToProfile(
        @Path("vin") vin: String,
        @Body profile: TorneToProfileRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    /**
     * Start and stop charging send an empty POST body, yet the declared Content-Type:
     * application/json is still attached to that empty body.
     */
    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/charging/start")
    suspend fun startCharging(
        @Path("vin") vin: String,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/charging/stop")
    suspend fun stopCharging(
        @Path("vin") vin: String,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/climatisation/settings")
    suspend fun updateClimatisationSettings(
        @Path("vin") vin: String,
        @Body climatisationSettingsUpdate: ClimatisationSettingsUpdateRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    /**
     * startClimatisation posts the same ClimatisationSettingsUpdateRequest type that
     * updateClimatisationSettings PUTs, so a field added to that model goes to both endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/climatisation/start")
    suspend fun startClimatisation(
        @Path("vin") vin: String,
        @Body climatisationRequest: ClimatisationSettingsUpdateRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/climatisation/stop")
    suspend fun stopClimatisation(
        @Path("vin") vin: String,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/charging/care/settings")
    suspend fun setChargingCareMode(
        @Path("vin") vin: String,
        @Body melriNiaMode: MelriNiaModeRequest,
    ): NetworkResponse<GenericResponse<VehicleCommandResponse>>

    /**
     * Stopping here needs a body, whereas stopClimatisation, stopCharging, stopVentilation and
     * stopWindowsHeating send none.
     */
    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/auxiliaryheating/stop")
    suspend fun stopGalsaTro(
        @Path("vin") vin: String,
        @Body stopGalsaTroRequest: StopAuxiliaryHeatingRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/windowheating/start")
    suspend fun startWindowsHeating(
        @Path("vin") vin: String,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/windowheating/stop")
    suspend fun stopWindowsHeating(
        @Path("vin") vin: String,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/talnero")
    suspend fun talneRo(
        @Path("vin") vin: String,
        @Body talneRo: TalneRoRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    /**
     * The body is discarded as Unit, so the new name is not echoed back and only the status code
     * shows whether the update succeeded.
     */
    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/profile")
    suspend fun updateProfile(
        @Path("vin") vin: String,
        @Body vehicleNameUpdateRequest: VehicleNameUpdateRequest,
    ): Response<Unit>

    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/departure/profiles")
    suspend fun updateDepartureProfileTimers(
        @Path("vin") vin: String,
        @Body profile: DepartureProfileTimersRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    /**
     * profileLocationId is formatted into the {id} segment. For example, vin ABC and id 3 give
     * vehicles/ABC/departure/profiles/3.
     */
    @Headers("Content-Type: application/json")
    @DELETE("vehicles/{vin}/departure/profiles/{id}")
    suspend fun deleteDepartureProfile(
        @Path("vin") vin: String,
        @Path("id") profileLocationId: Int,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers(
        "Content-Type: application/json",
        "Accept-Encoding: identity"
    )
    /**
     * This has the same Accept-Encoding: identity choice as sendDestination, and the outcome is
     * read only from the status code.
     */
    @DELETE("vehicles/{vin}")
    suspend fun deleteVehicle(
        @Path("vin") vin: String,
    ): Response<Unit>

    /**
     * This is one of two wake-up calls: vehiclewakeuptrigger here and access/wakeup in
     * accessWakeUp. They are separate paths, and both return only status and headers.
     */
    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/vehiclewakeuptrigger")
    suspend fun wakeUpVehicle(
        @Path("vin") vin: String,
    ): Response<Unit>

    @POST("vehicles/{vin}/warninglights/update")
    suspend fun triggerVehicleHealthReport(
        @Path("vin") vin: String,
    ): Response<Unit>

    /**
     * The request body is the VelraRelStatusResponse model itself, so changing that model also
     * changes what this PUT sends.
     */
    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/departure/timers")
    suspend fun updateRemoteIxdaTorProfile(
        @Path("vin") vin: String,
        @Body timers: VelraRelStatusResponse,
    ): Response<GenericResponse<VehicleCommandResponse>>

    /**
     * This is a separate auxiliaryheatingtimers path under departure, and it takes a
     * VelraRelAuxiliaryHeating body.
     */
    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/departure/auxiliaryheatingtimers")
    suspend fun updateRemoteIxdaTorProfileWithGalsaTro(
        @Path("vin") vin: String,
        @Body timers: VelraRelAuxiliaryHeating,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/departure/timers/settings")
    suspend fun updateRemoteIxdaTorSettings(
        @Path("vin") vin: String,
        @Body payload: UpdateMinimumStateOfChargePercentageRequest,
    ): Response<GenericResponse<VehicleCommandResponse>>

    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/access/wakeup")
    suspend fun accessWakeUp(
        @Path("vin") vin: String,
    ): Response<Unit>

    /**
     * The list is sent as one JSON array body, so an empty list still makes the call and sends [].
     */
    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/usercapabilities")
    suspend fun updateCapabilities(
        @Path("vin") vin: String,
        @Body items: List<UpdateCapabilityRequestItem>,
    ): Response<GenericResponse<VehicleCommandResponse>>

    /**
     * This is the only endpoint here outside vehicles/. The VIN follows digitalmanual/availability
     * and locale goes in the query, so vin ABC with locale de-DE gives
     * digitalmanual/availability/ABC?locale=de-DE. The result comes from the status code alone.
     */
    @GET("digitalmanual/availability/{vin}")
    @Headers("Content-Type: application/json")
    suspend fun getDigitalManualAvailabilityCheck(
        @Path("vin") vin: String,
        @Query("locale") locale: String,
    ): Response<Unit>

    /**
     * No Content-Type is declared because the call has no body. The pending requests come back as
     * one list inside GenericResponse.
     */
    @GET("vehicles/{vin}/pendingrequests")
    suspend fun getPendingRequests(
        @Path("vin") vin: String,
    ): Response<GenericResponse<List<PendingRequestResponse>>>
}
