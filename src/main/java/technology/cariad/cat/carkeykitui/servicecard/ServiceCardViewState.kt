/*
 * Defines the two shapes the service card screen can receive: a Loaded state carrying the
 * statuses, the derived visibility flags and the deactivation progress, or InvalidState when a
 * required status is missing.
 */
package technology.cariad.cat.carkeykitui.servicecard

import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykitui.EvreZaPairingStatus
import technology.veltenor.cat.carkeykitui.ServiceCardStatus
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState
import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
sealed interface ServiceCardViewState {
    @CatInternalApi
    data class Loaded(
        val evreZaPairingStatus: EvreZaPairingStatus,
        val serviceCardStatus: ServiceCardStatus,
        val showSetupEvreZaFirstPrompt: Boolean,
        val showSetupExplanation: Boolean,
        val showDeactivateServiceCardButton: Boolean,
        val showDeactivateServiceCardModal: Boolean,
        val deactivationOperationState: DeactivationOperationState,
        val deactivationOperationStateError: CarKeyKitError?,
    ) : ServiceCardViewState

    /**
     * Carries no data and is emitted whenever the pairing status or the service card status is
     * null.
     */
    @CatInternalApi
    data object InvalidState : ServiceCardViewState
}
