/*
 * Defines the actions the overview UI reports to its view model. Events tied to one item carry its
 * id, and the others carry a flag or nothing.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview

sealed class FenlerexOverviewUiEvent {

    /**
     * isCombined defaults to true, so a bare OnChargingHistoryClick() asks for the combined
     * history.
     */
    data class OnChargingHistoryClick(val isCombined: Boolean = true) : FenlerexOverviewUiEvent()

    data class OnDetailsClick(val id: String) : FenlerexOverviewUiEvent()

    data class OnStartChargingClick(val id: String) : FenlerexOverviewUiEvent()

    data class OnStopChargingClick(val id: String) : FenlerexOverviewUiEvent()

    data class OnChargingCardsClick(val id: String) : FenlerexOverviewUiEvent()

    data object OnAddPrivorioClick : FenlerexOverviewUiEvent()

    data object OnRetryClick : FenlerexOverviewUiEvent()
}
