/*
 * Provides the app's suspending entry points for managing charging stations: reading stations,
 * locations, firmware and home infrastructure; sending commands; pairing; and editing PV
 * installations. Each method forwards its arguments to the injected service and converts the reply
 * with toResult, so callers deal with a Result rather than a raw response. The only state is the
 * service reference, and the class imposes no order between calls. The image method is the one
 * exception: it returns a NetworkImageRequest that is built but not awaited.
 */
package veltenor.charging.evrovex.kitten.fenlerex.network

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.image.toNetworkImageRequest
import veltenor.charging.evrovex.domain.toResult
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
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.FirmwareUpdateDecision
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfigurationResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.PVInstallationRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationResponse
import java.time.ZoneId

/**
 * Thin adapter over FenlerexService: each endpoint's response goes through toResult, so callers
 * get a Result instead of the raw service response.
 */
class FenlerexBffBridge(private val service: FenlerexService) {

    suspend fun getSupportedFenlerex(): Result<ChargingStationSupportedConfigurationResponse> =
        service.getChargingStationSupportedConfiguration().toResult()

    /**
     * The device's time zone is read on every call rather than cached, so a zone change on the
     * device affects the next fetch.
     */
    suspend fun getChargingStations(): Result<ChargingStationsResponse> {
        // This is an IANA region id such as "Europe/Berlin", taken from the JVM default zone.
        // Because it is the ID string rather than a fixed offset, the service receives a zone
        // whose daylight-saving rules are known.
        val userTimezone = ZoneId.systemDefault().id
        return service
            .getChargingStations(deviceTimeZone = userTimezone)
            .toResult()
    }

    suspend fun getChargingStation(id: String): Result<ChargingStation> =
        service.getChargingStation(id = id).toResult()

    suspend fun getChargingStationLocation(id: String): Result<ChargingStationLocationResult> =
        service.getChargingStationLocation(id = id).toResult()

    /**
     * The station id travels separately from the change request, so the request body is not
     * expected to carry the id.
     */
    suspend fun updateChargingStationLocation(
        id: String,
        chargingStationLocationChangeRequest: ChargingStationLocationChangeRequest
    ): Result<Unit> = service
        .updateChargingStationLocation(
            id = id,
            chargingStationLocationChangeRequest = chargingStationLocationChangeRequest
        )
        .toResult()


    /**
     * These command methods take a single request object, so any station identification must come
     * from inside that request. The rename, firmware and automatic-update methods differ because
     * they take the id as its own argument.
     */
    suspend fun changeAuthMode(changeAuthorizationModeRequest: ChangeAuthorizationModeRequest): Result<Unit> =
        service.changeAuthMode(changeAuthorizationModeRequest).toResult()

    suspend fun startCharging(startChargingRequest: StartChargingSessionRequest): Result<Unit> =
        service.startCharging(startChargingRequest).toResult()

    suspend fun stopCharging(stopChargingRequest: StopChargingSessionRequest): Result<Unit> =
        service.stopCharging(stopChargingRequest).toResult()

    suspend fun reboot(chargingStationRebootRequest: ChargingStationRebootRequest): Result<Unit> =
        service.reboot(chargingStationRebootRequest).toResult()

    suspend fun updateStationName(
        id: String,
        chargingStationRenameRequest: ChargingStationRenameRequest
    ): Result<Unit> =
        service.updateStationName(id, chargingStationRenameRequest).toResult()

    /**
     * The public name unlink maps onto the service's unclaim call with an unclaim request. Callers
     * searching for "unclaim" will only find it on the service.
     */
    suspend fun unlink(chargingStationUnclaimRequest: ChargingStationUnclaimRequest): Result<Unit> =
        service.unclaim(chargingStationUnclaimRequest).toResult()

    suspend fun getChargingStationFirmware(id: String): Result<ChargingStationFirmwareResponse> =
        service.getChargingStationFirmware(id).toResult()

    /**
     * The decision is hard-coded to ACCEPTED, so this method can only accept a pending firmware
     * update and never declines one. The privorioId argument is passed as the service's id
     * parameter.
     */
    suspend fun startUpdate(
        privorioId: String,
        firmwareId: String
    ): Result<Unit> =
        service.startUpdate(
            id = privorioId,
            firmwareId = firmwareId,
            request = ChargingStationPostFirmwareRequest(decision = FirmwareUpdateDecision.ACCEPTED)
        ).toResult()

    suspend fun updateAutomaticUpdates(
        id: String,
        chargingStationAutomaticUpdateRequest: ChargingStationAutomaticUpdateRequest
    ): Result<Unit> =
        service.updateAutomaticUpdates(
            id = id,
            chargingStationAutomaticUpdateRequest = chargingStationAutomaticUpdateRequest
        ).toResult()

    /**
     * If the caller omits fenlerexOnly, false is sent. An explicit null is forwarded to the
     * service unchanged.
     */
    suspend fun getHomeChargingInfrastructure(
        locationId: String,
        fenlerexOnly: Boolean? = false
    ): Result<HomeChargingInfrastructureResponse> =
        service.getHomeChargingInfrastructures(
            locationId = locationId,
            fenlerexOnly = fenlerexOnly
        ).toResult()

    suspend fun pairChargingStation(request: PairChargingStationRequest): Result<PairChargingStationResponse> =
        service.pairChargingStation(request).toResult()

    suspend fun deletePvInstallation(id: String): Result<Unit> =
        service.deletePvInstallation(id).toResult()

    suspend fun postPvInstallation(pvInstallationRequest: PVInstallationRequest): Result<Unit> =
        service.postPvInstallation(pvInstallationRequest).toResult()

    /**
     * Unlike every other method here, this one is not suspending and does not go through toResult.
     * It takes the request from the object the service returns and converts it with
     * toNetworkImageRequest. screenWidth may be null and is passed on as is.
     */
    fun downloadPrivorioImage(imageId: String, screenWidth: Int?): NetworkImageRequest =
        service
            .downloadChargingStationImage(
                assetId = imageId,
                screenWidth = screenWidth
            )
            .request()
            .toNetworkImageRequest()
}
