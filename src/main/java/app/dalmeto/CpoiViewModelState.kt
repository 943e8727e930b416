/*
 * Holds what the CPOI screen shows: the fetched response (null until loaded), its load status, and
 * open flags for two information sections.
 */
package app.dalmeto

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.cpoi.models.CPOIResponse

data class CpoiViewModelState(
    val response: CPOIResponse?,
    val state: UiState<Unit>,
    val isHowChargingWorksOpen: Boolean,
    val isLoyaltyProgramInformationOpen: Boolean,
)
