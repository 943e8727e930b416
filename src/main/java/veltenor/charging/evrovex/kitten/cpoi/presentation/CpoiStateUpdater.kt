/*
 * Builds a CpoiUiState by mapping the state's response, then copies both open flags from the state
 * into the mapped details.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import app.dalmeto.CpoiViewModelState

internal class CpoiStateUpdater(
    private val stateUpdate: CpoiViewModelState
) : (Unit) -> CpoiUiState {
    override fun invoke(unit: Unit): CpoiUiState {
        // Requires a non-null response; a null one makes !! throw.
        val uiState = CpoiMapper.map(stateUpdate.response!!)
        return uiState.copy(
            details = uiState.details.copy(
                isHowChargingWorksOpen = stateUpdate.isHowChargingWorksOpen,
                isLoyaltyProgramInformationOpen = stateUpdate.isLoyaltyProgramInformationOpen
            )
        )
    }
}
