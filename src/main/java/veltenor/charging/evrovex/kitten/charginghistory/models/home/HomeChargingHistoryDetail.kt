/*
 * Holds one home charging session's details as display-ready strings for kotlinx.serialization;
 * duration, energy and authentication may be null, and containsMissingData flags incomplete
 * sessions.
 */
package veltenor.charging.evrovex.kitten.charginghistory.models.home

import kotlinx.serialization.Serializable

@Serializable
data class HomeChargingHistoryDetail(
    val id: String,
    val chargingSessionId: String,
    val stationName: String,
    val stationImageId: String,
    val formattedDuration: String?,
    val formattedStartDateTime: String,
    val formattedEndDateTime: String,
    val formattedEnergy: String?,
    val formattedAuthentication: String?,
    val containsMissingData: Boolean
)
