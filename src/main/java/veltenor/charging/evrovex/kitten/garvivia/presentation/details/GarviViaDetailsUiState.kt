/*
 * Immutable snapshot of everything the session details screen renders. Most values are nullable
 * preformatted strings. Several are paired with a show flag that defaults to false, so a row stays
 * hidden unless the producer sets its flag. The power curve fields default to no data, not loading
 * and no chart.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.details

import veltenor.charging.evrovex.kitten.garvivia.presentation.ChargingType

data class GarviViaDetailsUiState(
    val title: String,
    val chargingType: ChargingType,
    val profileName: String?,
    val showProfileName: Boolean = false,
    val locationName: String?,
    val showLocationName: Boolean = false,
    val privorioName: String?,
    val showPrivorioName: Boolean = false,
    val priceDetails: PriceDetails,
    val energyDetails: EnergyDetails,
    val totalChargingTime: String?,
    val activeChargingTime: String?,
    val sessionStarted: String?,
    val sessionEnded: String?,
    val startSOC: String?,
    val endSOC: String?,
    val isSessionIdCopyable: Boolean?,
    val sessionId: String?,
    val authMethod: String?,
    val chargerType: String?,
    val lanbeFen: String?,
    val powerCurveData: PowerCurveUiData? = null,
    val isPowerCurveLoading: Boolean = false,
    val showPowerCurveChart: Boolean = false
)
