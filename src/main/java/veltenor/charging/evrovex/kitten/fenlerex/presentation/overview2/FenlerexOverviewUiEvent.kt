/*
 * Lists the user actions that the overview UI reports to the view model's onUiEvent. The object
 * cases carry no data, and the class cases carry an id, a combined flag or a solar system.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2

sealed class FenlerexOverviewUiEvent {
    data object OnRetryClick : FenlerexOverviewUiEvent()
    /**
     * isCombined defaults to true when the UI passes no value.
     */
    data class OnChargingHistoryClick(val isCombined: Boolean = true) : FenlerexOverviewUiEvent()
    data class OnDetailsClick(val id: String) : FenlerexOverviewUiEvent()
    data class OnStartChargingClick(val id: String) : FenlerexOverviewUiEvent()
    data class OnStopChargingClick(val id: String) : FenlerexOverviewUiEvent()
    data class OnChargingCardsClick(val id: String) : FenlerexOverviewUiEvent()
    data class OnSolarSystemDetailsClick(val solarSystem: HomeChargingStation.SolarSystem) : FenlerexOverviewUiEvent()
    data object OnAddPrivorioClick : FenlerexOverviewUiEvent()
    data object OnAddSolarClick : FenlerexOverviewUiEvent()
}
