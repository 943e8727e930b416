/*
 * Holds one immutable snapshot of what the detail view shows: text arrives already formatted as
 * strings, and separate Boolean flags decide which sections and states appear.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus

/**
 * As a data class it gets value equality and copy(), so any change yields a new instance;
 * isPollingLoading is the only parameter with a default (false), so all others must be supplied.
 */
data class PrivoRioDetailUIState(
    val id: String,
    val status: String,
    val name: String,
    val isAuthorizeStopChargingSectionVisible: Boolean,
    val authorizeChargingButtonStatus: AuthorizeChargingButtonStatus,
    val sessionID: String,
    val amountCharged: String,
    val formattedStartDateTime: String,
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
