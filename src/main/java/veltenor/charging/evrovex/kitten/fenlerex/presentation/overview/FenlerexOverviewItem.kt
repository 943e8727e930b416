/*
 * Holds one charging station's ready-to-show data for the overview screen, as
 * FenlerexOverviewMapper builds it.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus

/**
 * Missing duration or energy arrives as an empty string, so the two availability flags are what
 * tell it apart. At most one of the four status flags is true, since the mapper compares each to a
 * different status.
 */
data class FenlerexOverviewItem(
    val id: String,
    val name: String,
    val isAuthorizeStopChargingSectionVisible: Boolean,
    val authorizeChargingButtonStatus: AuthorizeChargingButtonStatus,
    val formattedDuration: String,
    val formattedEnergy: String,
    val isEnergyAvailable: Boolean,
    val isDurationAvailable: Boolean,
    val isChargingInProgress: Boolean,
    val isChargingPaused: Boolean,
    val isWaitingForAuthorization: Boolean,
    val isChargingNotPossible: Boolean,
    val statusDescription: String,
    val imageRequests: List<NetworkImageRequest>,
    val isButtonLoading: Boolean = false
)
