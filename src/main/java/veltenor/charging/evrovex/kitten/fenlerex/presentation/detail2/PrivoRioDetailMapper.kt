package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.PrivorioCommonMapper

object PrivoRioDetailMapper {
    /**
     * Builds the detail UI state from a station. Missing optional text becomes "" and its show
     * flag is false, so the screen hides that field rather than showing a blank.
     */
    fun map(
        station: ChargingStation,
        downloadChargingStationImageUseCase: (String) -> NetworkImageRequest
    ): PrivoRioDetailUIState {

        val hasStartDateTime = !station.formattedStartDateTime.isNullOrEmpty()
        // "date, time" is split into its two parts
        val (date, time) = station.formattedStartDateTime?.split(',') ?: listOf("-", "-")
        val hasSessionID = !station.sessionID.isNullOrEmpty()
        val hasAuthentication = !station.formattedAuthentication.isNullOrEmpty()
        // Only null counts as no description here, unlike the text fields above, so an empty title
        // and body still show the error message.
        val hasDescription = station.description != null

        return PrivoRioDetailUIState(
            id = station.id,
            locationHeading = station.localizedStatus,
            locationAddress = station.name,
            connectorIdLabelDisplayable = station.authenticationOn == true,
            buttonStatus = with(PrivorioCommonMapper) { station.status.mapAuthorizeChargingButtonStatus() },
            sessionId = station.sessionID ?: "",
            consumptionValue = station.amountCharged ?: "",
            startDate = date,
            startTime = time.trim(),
            chargeTime = station.chargingTime ?: "",
            vinLicensePlate = station.formattedAuthentication ?: "",
            showInstructionLabel = station.status == ChargingStation.Status.CHARGING_IN_PROGRESS,
            showAuthIdLabel = station.status == ChargingStation.Status.PAUSE,
            showErrorLabel = station.status == ChargingStation.Status.CHARGING_NOT_POSSIBLE,
            showUnknownLabel = station.status == ChargingStation.Status.WAITING_FOR_AUTHORIZATION,
            errorTitle = station.description?.localizedTitle ?: "",
            errorSubtitle = station.description?.localizedBody ?: "",
            showDate = hasStartDateTime,
            showSessionId = hasSessionID,
            showConsumptionValue = station.amountCharged != null,
            showChargeTime = station.chargingTime != null,
            showVinLicensePlate = hasAuthentication,
            showSessionLabel = hasStartDateTime || hasSessionID || hasAuthentication,
            showErrorMessage = hasDescription,
            showButtonLoading = station.isButtonLoading,
            images = station.imageIds.map {
                // One image request per id, in the same order; no ids gives an empty list.
                downloadChargingStationImageUseCase(it)
            }
        )
    }
}
