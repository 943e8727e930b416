package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest

/**
 * One home charging record as the detail page shows it: the station's name and image, the charged
 * energy and the duration (each with its visibility), start and end, the session id and the
 * authentication used.
 */
data class HomeChargingHistoryDetailUiState(
    val stationName: String,
    val imageRequest: NetworkImageRequest,
    val isEnergyVisible: Boolean,
    val formattedEnergy: String,
    val isDurationVisible: Boolean,
    val formattedDuration: String,
    val formattedStartDateTime: String,
    val formattedEndDateTime: String,
    val chargingSessionId: String,
    val isAuthenticationVisible: Boolean,
    val formattedAuthentication: String,
)
