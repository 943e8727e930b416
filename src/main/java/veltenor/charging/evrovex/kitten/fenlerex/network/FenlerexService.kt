/*
 * Declares the Retrofit HTTP contract for listing, pairing, reading, renaming, relocating,
 * rebooting, unclaiming and starting or stopping charging stations, for creating and deleting PV
 * installations, and for firmware consent and automatic-update settings. Retrofit builds the
 * implementation from these annotations and resolves each relative path against the base URL of
 * the Retrofit instance that creates it. Every suspend method returns NetworkResponse typed with
 * its payload and BffError, so the result type depends on the coroutine adapter registered on that
 * instance. The image download is the one non-suspend call and returns a Call that the caller must
 * execute or enqueue.
 */
package veltenor.charging.evrovex.kitten.fenlerex.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.fenlerex.models.ChangeAuthorizationModeRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationAutomaticUpdateRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationLocationChangeRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationLocationResult
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRebootRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRenameRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationUnclaimRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationsResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructureResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.StartChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.StopChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationPostFirmwareRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfigurationResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.PVInstallationRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the privorio endpoints. Each method sets its own X-Api-Version header, so
 * endpoints under the same path can be on different versions. For example, getChargingStation
 * sends 3 while its location sub-resource sends 2.
 */
interface FenlerexService {

    /**
     * The device timezone travels as a per-call header next to the fixed version header. Retrofit
     * passes the string unchanged, so its format is whatever the caller supplies.
     */
    @Headers("X-Api-Version: 3")
    @GET("charging_stations")
    suspend fun getChargingStations(
        @Header("X-Device-Timezone") deviceTimeZone: String,
    ): NetworkResponse<ChargingStationsResponse, BffError>

    /**
     * The request object is serialized by the converter registered on the Retrofit instance.
     */
    @Headers("X-Api-Version: 3")
    @POST("charging_stations/pair")
    suspend fun pairChargingStation(
        @Body request: PairChargingStationRequest
    ): NetworkResponse<PairChargingStationResponse, BffError>

    /**
     * Retrofit URL-encodes the id into the path segment. For example, "a/b" is sent as
     * charging_stations/a%2Fb rather than as two segments.
     */
    @Headers("X-Api-Version: 3")
    @GET("charging_stations/{id}")
    suspend fun getChargingStation(@Path("id") id: String): NetworkResponse<ChargingStation, BffError>

    /**
     * This call takes no input. It sends a fixed path at version 2, while the list and
     * single-station reads use version 3.
     */
    @Headers("X-Api-Version: 2")
    @GET("charging_stations/supported_configuration")
    suspend fun getChargingStationSupportedConfiguration(): NetworkResponse<ChargingStationSupportedConfigurationResponse, BffError>

    /**
     * Retrofit leaves out a null query value, so passing null for fenlerexOnly drops the
     * parameter entirely rather than sending "false".
     */
    @Headers("X-Api-Version: 1")
    @GET("home_charging_infrastructure/{locationId}")
    suspend fun getHomeChargingInfrastructures(
        @Path("locationId") locationId: String,
        @Query("fenlerexOnly") fenlerexOnly: Boolean?
    ): NetworkResponse<HomeChargingInfrastructureResponse, BffError>


    /**
     * This call is not a suspend function, so nothing is sent until the returned Call is executed
     * or enqueued. The assetId argument goes out as the imageId query. Either query is dropped
     * when null; for example, a null screenWidth sends only imageId.
     */
    @Headers("X-Api-Version: 1")
    @GET("resources/charging-station-image")
    fun downloadChargingStationImage(
        @Query("imageId") assetId: String?,
        @Query("screenWidth") screenWidth: Int?
    ): Call<String?>

    /**
     * This read is on version 2, even though the parent station resource is read at version 3.
     */
    @Headers("X-Api-Version: 2")
    @GET("charging_stations/{id}/location")
    suspend fun getChargingStationLocation(@Path("id") id: String): NetworkResponse<ChargingStationLocationResult, BffError>

    /**
     * This call shares its path and version with the location read. A Unit payload means any
     * success body is not parsed into a model.
     */
    @Headers("X-Api-Version: 2")
    @PATCH("charging_stations/{id}/location")
    suspend fun updateChargingStationLocation(
        @Path("id") id: String,
        @Body chargingStationLocationChangeRequest: ChargingStationLocationChangeRequest
    ): NetworkResponse<Unit, BffError>

    /**
     * This PATCH targets the same path as getChargingStation but sends version 2, not 3.
     */
    @Headers("X-Api-Version: 2")
    @PATCH("charging_stations/{id}")
    suspend fun updateStationName(
        @Path("id") id: String,
        @Body chargingStationRenameRequest: ChargingStationRenameRequest
    ): NetworkResponse<Unit, BffError>

    /**
     * The URL carries no station id, so which station the change applies to rests entirely on the
     * request body. The same holds for reboot, unclaim, start and stop below.
     */
    @Headers("X-Api-Version: 2")
    @POST("charging_stations/authorization_mode")
    suspend fun changeAuthMode(
        @Body zendaVoPostRequest: ChangeAuthorizationModeRequest
    ): NetworkResponse<Unit, BffError>

    /**
     * The request is a POST to a fixed action path. Success yields only Unit.
     */
    @Headers("X-Api-Version: 2")
    @POST("charging_stations/reboot")
    suspend fun reboot(
        @Body chargingStationRebootRequest: ChargingStationRebootRequest
    ): NetworkResponse<Unit, BffError>


    /**
     * Like reboot, the station is identified only through the request body.
     */
    @Headers("X-Api-Version: 2")
    @POST("charging_stations/unclaim")
    suspend fun unclaim(
        @Body chargingStationUnclaimRequest: ChargingStationUnclaimRequest
    ): NetworkResponse<Unit, BffError>


    /**
     * Starting and stopping a session are separate endpoints. Each takes its own request type and
     * returns Unit on success.
     */
    @Headers("X-Api-Version: 2")
    @POST("charging_stations/start")
    suspend fun startCharging(
        @Body request: StartChargingSessionRequest
    ): NetworkResponse<Unit, BffError>

    @Headers("X-Api-Version: 2")
    @POST("charging_stations/stop")
    suspend fun stopCharging(
        @Body request: StopChargingSessionRequest
    ): NetworkResponse<Unit, BffError>

    /**
     * PV installation calls use version 1.
     */
    @Headers("X-Api-Version: 1")
    @POST("pv_installations")
    suspend fun postPvInstallation(
        @Body request: PVInstallationRequest
    ): NetworkResponse<Unit, BffError>

    /**
     * The id is substituted into the path and encoded the same way as the station ids above.
     */
    @Headers("X-Api-Version: 1")
    @DELETE("pv-installations/{pvInstallationId}")
    suspend fun deletePvInstallation(
        @Path("pvInstallationId") id: String
    ): NetworkResponse<Unit, BffError>

    /**
     * This reads firmware state for one station. The update and settings calls below use the same
     * id segment.
     */
    @Headers("X-Api-Version: 2")
    @GET("charging_stations/{id}/firmware")
    suspend fun getChargingStationFirmware(
        @Path("id") id: String
    ): NetworkResponse<ChargingStationFirmwareResponse, BffError>

    /**
     * Both path values are substituted. For example, id "s1" and firmwareId "f2" give
     * charging_stations/s1/firmware/f2/consent.
     */
    @Headers("X-Api-Version: 2")
    @POST("charging_stations/{id}/firmware/{firmwareId}/consent")
    suspend fun startUpdate(
        @Path("id") id: String,
        @Path("firmwareId") firmwareId: String,
        @Body request: ChargingStationPostFirmwareRequest
    ): NetworkResponse<Unit, BffError>

    /**
     * This call uses the same path as the firmware read, but with PATCH and a body. Success
     * returns Unit.
     */
    @Headers("X-Api-Version: 2")
    @PATCH("charging_stations/{id}/firmware")
    suspend fun updateAutomaticUpdates(
        @Path("id") id: String,
        @Body chargingStationAutomaticUpdateRequest: ChargingStationAutomaticUpdateRequest
    ): NetworkResponse<Unit, BffError>
}
