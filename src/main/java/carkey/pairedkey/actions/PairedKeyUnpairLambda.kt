/*
 * Unpairs the key through the view model's repository, reports the outcome to Analytics, then
 * replaces the view model's state with one whose unpairing status depends on whether an error came
 * back.
 */
package carkey.pairedkey.actions

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiAnalytics
import technology.veltenor.cat.carkeykitui.pairedkey.PairedKeyViewModel
import technology.veltenor.cat.carkeykitui.pairedkey.PairedKeyViewState
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState

class PairedKeyUnpairLambda(
    val model: PairedKeyViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null return is treated as success, and any non-null error leads to Failure.
        val carKeyKitError: CarKeyKitError? = model.repository.unpair()

        Analytics.track(
            CarKeyKitUiAnalytics.PairedKeyScreen.startUnpairingResult(
                carKeyKitError
            )
        )

        // The state is replaced only after tracking, and it carries the error alongside the
        // status.
        model.mutableState.value = PairedKeyViewState(
            when (carKeyKitError == null) {
                true -> UnpairingState.Success
                false -> UnpairingState.Failure
            },
            carKeyKitError,
        )
    }
}
