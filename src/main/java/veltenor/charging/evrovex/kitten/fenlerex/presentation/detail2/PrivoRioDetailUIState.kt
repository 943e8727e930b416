/*
 * Holds, as one immutable value, what a detail screen shows for one charging item: display text
 * already formatted as strings, boolean flags that pick which sections and states are visible, the
 * authorize button status and the images to load.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus

/**
 * As a data class, two states with equal fields compare equal and copy() changes single fields;
 * only isPollingLoading has a default, false, so every other field must be passed.
 */
data class PrivoRioDetailUIState(
    val id: String,
    val status: String,
    val name: String,
    val isAuthorizeStopChargingSectionVisible: Boolean,
    val authorizeChargingButtonStatus: AuthorizeChargingButtonStatus,
    val sessionID: String,
    val amountCharged: String,
    val formattedStartDate: String,
    val formattedStartTime: String,
    val chargingTime: String,
    val formattedAuthentication: String,
    val isChargingInProgress: Boolean,
    val isChargingPaused: Boolean,
    val isChargingNotPossible: Boolean,
    val isWaitingForAuthorization: Boolean,
    val privoRioInfoTitle: String,
    val privoRioInfoDescription: String,
    val isStartDateTimeVisible: Boolean,
    val isSessionIdVisible: Boolean,
    val isEnergyAvailable: Boolean,
    val isDurationAvailable: Boolean,
    val isAuthenticationVisible: Boolean,
    val isChargingSessionLabelVisible: Boolean,
    val isInfoButtonVisible: Boolean,
    val isPollingLoading: Boolean = false,
    val imageRequests: List<NetworkImageRequest>,
)
