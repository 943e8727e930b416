/*
 * Suspend lambda that deactivates the service card through the view model's repository, reports
 * the outcome to analytics, and records that outcome in the view model's state flow. A null return
 * from the repository counts as success, and any error counts as failure.
 */
package app.carkey.servicecard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiAnalytics
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewModel

class DeactivateServiceCardLambda(val model: ServiceCardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val err = model.repository.deactivateServiceCard()
        Analytics.track(CarKeyKitUiAnalytics.ServiceCardScreen.startServiceCardDeactivationResult(err))
        // update retries the copy if another writer changes the state in the meantime, so only the
        // two deactivation fields change and all other fields keep their current values.
        model.internalState.update {
            it.copy(
                deactivationOperationState = if (err == null) {
                    DeactivationOperationState.Success
                } else {
                    DeactivationOperationState.Failure
                },
                deactivationOperationStateError = err,
            )
        }
    }
}
