package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.PrivorioCommonMapper

object PrivoRioDetailMapper {

    /**
     * Null optional text becomes an empty string and its Visible flag hides it. amountCharged and
     * chargingTime show whenever non-null, even if empty. Start time, session ID and
     * authentication need non-empty text, and any one of those three shows the status-info
     * section.
     */
    fun map(station: ChargingStation, downloadChargingStationImageUseCase: (String) -> NetworkImageRequest): PrivoRioDetailUIState {
        // A null authenticationOn counts as off. Each image id gives one request, kept in order;
        // no ids gives an empty list.
        return PrivoRioDetailUIState(
            id = station.id,
            localizedStatus = station.localizedStatus,
            name = station.name,
            authorizeChargingVisible = station.authenticationOn == true,
            buttonStatus = with(PrivorioCommonMapper) { station.status.mapAuthorizeChargingButtonStatus() },
            sessionID = station.sessionID.orEmpty(),
            amountCharged = station.amountCharged.orEmpty(),
            startDateAndTime = station.formattedStartDateTime.orEmpty(),
            chargingTime = station.chargingTime.orEmpty(),
            authentication = station.formattedAuthentication.orEmpty(),
            isCharging = station.status == ChargingStation.Status.CHARGING_IN_PROGRESS,
            isPaused = station.status == ChargingStation.Status.PAUSE,
            isChargingPossible = station.status == ChargingStation.Status.CHARGING_NOT_POSSIBLE,
            isWaitingForAuthorization = station.status == ChargingStation.Status.WAITING_FOR_AUTHORIZATION,
            chargingStationDescriptionTitle = station.description?.localizedTitle.orEmpty(),
            chargingStationDescriptionBody = station.description?.localizedBody.orEmpty(),
            chargingStationDescriptionVisible = station.description != null,
            amountChargedVisible = station.amountCharged != null,
            startDateAndTimeVisible = !station.formattedStartDateTime.isNullOrEmpty(),
            sessionIDVisible = !station.sessionID.isNullOrEmpty(),
            chargingTimeVisible = station.chargingTime != null,
            authenticationVisible = !station.formattedAuthentication.isNullOrEmpty(),
            chargingStatusInfoVisible = !station.formattedStartDateTime.isNullOrEmpty() || !station.sessionID.isNullOrEmpty() || !station.formattedAuthentication.isNullOrEmpty(),
            isButtonLoading = station.isButtonLoading,
            images = station.imageIds.map { imageId -> downloadChargingStationImageUseCase(imageId) }
        )
    }
}
