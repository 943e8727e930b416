/*
 * Turns a ChargingStation into the PrivoRioDetailUIState that the detail screen renders. Nullable
 * text fields become empty strings. The status enum becomes one boolean per handled status, plus a
 * button status from PrivorioCommonMapper. Visibility flags follow from which fields are present,
 * and image ids become image requests through the function the caller passes in.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.PrivorioCommonMapper

object PrivoRioDetailMapper {
    fun map(
        station: ChargingStation,
        downloadChargingStationImageUseCase: (String) -> NetworkImageRequest
    ): PrivoRioDetailUIState {

        // Appending "" guarantees two parts to destructure: "A, B" gives date "A" and time " B",
        // which is trimmed below. A value without a comma gives time "", a null value gives "-"
        // for both, and parts after a second comma are dropped.
        val hasStartDateTime = !station.formattedStartDateTime.isNullOrEmpty()
        // "date, time" is split into its two parts
        val (date, time) = station.formattedStartDateTime?.split(',')?.plus("") ?: listOf("-", "-")
        val hasSessionID = !station.sessionID.isNullOrEmpty()
        val hasAuthentication = !station.formattedAuthentication.isNullOrEmpty()
        val hasDescription = station.description != null

        // Start time, session and authentication visibility treat an empty string like null, but
        // energy and duration only check for null, so an empty string still counts as available.
        // The status flags compare against distinct enum values, so at most one of them is true.
        return PrivoRioDetailUIState(
            id = station.id,
            status = station.localizedStatus ?: "",
            name = station.name,
            isAuthorizeStopChargingSectionVisible = station.authenticationOn == true,
            authorizeChargingButtonStatus = with(PrivorioCommonMapper) { station.status.mapAuthorizeChargingButtonStatus() },
            sessionID = station.sessionID ?: "",
            amountCharged = station.amountCharged ?: "",
            formattedStartDate = date,
            formattedStartTime = time.trim(),
            chargingTime = station.chargingTime ?: "",
            formattedAuthentication = station.formattedAuthentication ?: "",
            isChargingInProgress = station.status == ChargingStation.Status.CHARGING_IN_PROGRESS,
            isChargingPaused = station.status == ChargingStation.Status.PAUSE,
            isChargingNotPossible = station.status == ChargingStation.Status.CHARGING_NOT_POSSIBLE,
            isWaitingForAuthorization = station.status == ChargingStation.Status.WAITING_FOR_AUTHORIZATION,
            privoRioInfoTitle = station.description?.localizedTitle ?: "",
            privoRioInfoDescription = station.description?.localizedBody ?: "",
            isStartDateTimeVisible = hasStartDateTime,
            isSessionIdVisible = hasSessionID,
            isEnergyAvailable = station.amountCharged != null,
            isDurationAvailable = station.chargingTime != null,
            isAuthenticationVisible = hasAuthentication,
            isChargingSessionLabelVisible = hasStartDateTime || hasSessionID || hasAuthentication,
            isInfoButtonVisible = hasDescription,
            isPollingLoading = station.isButtonLoading,
            imageRequests = station.imageIds.map {
                // One request per image id, in the same order; no ids gives an empty list.
                downloadChargingStationImageUseCase(it)
            }
        )
    }
}
