/*
 * Maps a charging station status to the state of the authorize/stop charging button. The mapping
 * is an extension declared inside an object, so callers bring it into scope with
 * with(PrivorioCommonMapper).
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.common

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation

object PrivorioCommonMapper {

    fun ChargingStation.Status.mapAuthorizeChargingButtonStatus(): AuthorizeChargingButtonStatus {
        // This when has no else branch, so a new Status constant fails to compile until it is
        // mapped here.
        return when (this) {
            ChargingStation.Status.AVAILABLE, ChargingStation.Status.WAITING_FOR_AUTHORIZATION -> AuthorizeChargingButtonStatus.AUTHORIZE_CHARGING
            ChargingStation.Status.UNKNOWN -> AuthorizeChargingButtonStatus.UNKNOWN
            ChargingStation.Status.WAITING_FOR_CHARGING, ChargingStation.Status.PAUSE, ChargingStation.Status.CHARGING_IN_PROGRESS -> AuthorizeChargingButtonStatus.STOP_CHARGING
            // A finished charging process shows the same button state as one where charging is not
            // possible.
            ChargingStation.Status.CHARGING_NOT_POSSIBLE, ChargingStation.Status.CHARGING_PROCESS_FINISHED -> AuthorizeChargingButtonStatus.CHARGING_NOT_POSSIBLE
            ChargingStation.Status.READY_FOR_CHARGING -> AuthorizeChargingButtonStatus.READY_TO_START
        }
    }
}
