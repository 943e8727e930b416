/*
 * Turns a ChargingStation into the flat PrivoRioDetailUIState that the detail screen renders.
 * Nullable text fields become empty strings. Most visibility flags come from those same fields, so
 * the UI can hide empty sections. The button status reuses the shared status mapper. Image
 * requests come from a function the caller passes in, which keeps network details out of the
 * mapper.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.PrivorioCommonMapper

object PrivoRioDetailMapper {

    /**
     * The image function runs once for each entry in station.imageIds, in order, and an empty list
     * gives no requests.
     */
    fun map(station: ChargingStation, downloadChargingStationImageUseCase: (String) -> NetworkImageRequest): PrivoRioDetailUIState {
        // The flags do not all use the same null test. amountCharged and chargingTime count as
        // available when they are non-null, even if empty: chargingTime = "" gives
        // isDurationAvailable = true with an empty duration. Start time, session id and
        // authentication need non-empty text. The session label shows when any of those three is
        // present. A null authenticationOn counts as false.
        return PrivoRioDetailUIState(
            id = station.id,
            status = station.localizedStatus.orEmpty(),
            name = station.name,
            isAuthorizeStopChargingSectionVisible = station.authenticationOn == true,
            authorizeChargingButtonStatus = with(PrivorioCommonMapper) { station.status.mapAuthorizeChargingButtonStatus() },
            sessionID = station.sessionID.orEmpty(),
            amountCharged = station.amountCharged.orEmpty(),
            formattedStartDateTime = station.formattedStartDateTime.orEmpty(),
            chargingTime = station.chargingTime.orEmpty(),
            formattedAuthentication = station.formattedAuthentication.orEmpty(),
            isChargingInProgress = station.status == ChargingStation.Status.CHARGING_IN_PROGRESS,
            isChargingPaused = station.status == ChargingStation.Status.PAUSE,
            isChargingNotPossible = station.status == ChargingStation.Status.CHARGING_NOT_POSSIBLE,
            isWaitingForAuthorization = station.status == ChargingStation.Status.WAITING_FOR_AUTHORIZATION,
            privoRioInfoTitle = station.description?.localizedTitle.orEmpty(),
            privoRioInfoDescription = station.description?.localizedBody.orEmpty(),
            isInfoButtonVisible = station.description != null,
            isEnergyAvailable = station.amountCharged != null,
            isStartDateTimeVisible = !station.formattedStartDateTime.isNullOrEmpty(),
            isSessionIdVisible = !station.sessionID.isNullOrEmpty(),
            isDurationAvailable = station.chargingTime != null,
            isAuthenticationVisible = !station.formattedAuthentication.isNullOrEmpty(),
            isChargingSessionLabelVisible = !station.formattedStartDateTime.isNullOrEmpty() || !station.sessionID.isNullOrEmpty() || !station.formattedAuthentication.isNullOrEmpty(),
            isPollingLoading = station.isButtonLoading,
            imageRequests = station.imageIds.map { imageId -> downloadChargingStationImageUseCase(imageId) }
        )
    }
}
