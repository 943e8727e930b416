/*
 * Immutable snapshot of the service card screen: loading progress, whether the deactivate modal is
 * shown, the deactivation outcome, and its error, which is null when there is none.
 */
package app.carkey.servicecard

import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState
import technology.veltenor.cat.carkeykitui.servicecard.LoadingState

data class InternalState(
    val loadingState: LoadingState,
    val showDeactivateServiceCardModal: Boolean,
    val deactivationOperationState: DeactivationOperationState,
    val deactivationOperationStateError: CarKeyKitError?,
)
