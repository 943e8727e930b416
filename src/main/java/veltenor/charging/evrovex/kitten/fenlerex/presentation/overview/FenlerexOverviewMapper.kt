/*
 * Turns a list of charging stations into the overview UI state. It makes one item per station, in
 * input order, plus a polling-loading flag that is true when any station's button is loading. The
 * station status sets the four status booleans and goes to the common mapper for the button
 * status. Each image id becomes a request through the supplied function.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.PrivorioCommonMapper

internal object FenlerexOverviewMapper {
    /**
     * On an empty list, items are empty and isPollingLoading is false, because any() is
     * false.
     */
    fun map(
        chargingStations: List<ChargingStation>,
        downloadChargingStationImageUseCase: (imageId: String) -> NetworkImageRequest,
    ) = FenlerexOverviewUiState(
        chargingStations.map { chargingStation ->
            with(chargingStation) {
                // Only a true authenticationOn makes the stop section visible. A null chargingTime
                // or amountCharged becomes an empty string and sets its available flag to false;
                // for example, a null amountCharged gives formattedEnergy "" and isEnergyAvailable
                // false.
                FenlerexOverviewItem(
                    id = id,
                    name = name,
                    isAuthorizeStopChargingSectionVisible = authenticationOn == true,
                    authorizeChargingButtonStatus = with(PrivorioCommonMapper) { status.mapAuthorizeChargingButtonStatus() },
                    formattedDuration = chargingTime.orEmpty(),
                    formattedEnergy = amountCharged.orEmpty(),
                    isEnergyAvailable = amountCharged != null,
                    isDurationAvailable = chargingTime != null,
                    isButtonLoading = isButtonLoading,
                    isChargingInProgress = status == ChargingStation.Status.CHARGING_IN_PROGRESS,
                    isChargingPaused = status == ChargingStation.Status.PAUSE,
                    isWaitingForAuthorization = status == ChargingStation.Status.WAITING_FOR_AUTHORIZATION,
                    isChargingNotPossible = status == ChargingStation.Status.CHARGING_NOT_POSSIBLE,
                    statusDescription = localizedStatus.orEmpty(),
                    imageRequests = imageIds.map { imageId ->
                        downloadChargingStationImageUseCase(imageId)
                    }
                )
            }
        },
        isPollingLoading = chargingStations.any { chargingStation ->
            chargingStation.isButtonLoading
        }
    )
}
