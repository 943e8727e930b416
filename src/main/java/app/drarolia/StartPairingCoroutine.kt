/*
 * Runs one pairing attempt. It clears the previous error in the view model's state and waits for
 * the repository to pair using the activity. It then reports the outcome to analytics and writes
 * the error and success flag back into state.
 */
package app.drarolia

import android.app.Activity

import kotlinx.coroutines.flow.update

import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.carkeykitui.api.analytics.CarKeyKitUiAnalytics
import technology.veltenor.cat.carkeykitui.keysetup.SetupKeyViewModel

/*
    Starts pairing with the given Activity,
    tracks the pairing result as analytics,
    emits the result to mutableState.
    */
class StartPairingCoroutine(
    private val viewModel: SetupKeyViewModel,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        viewModel.mutableState.update { state ->
            state.copy(
                lastPairingError = null,
            )
        }

        val error = viewModel.repository.startPairing(activity)

        Analytics.track(
            CarKeyKitUiAnalytics.SetupKeyScreen.performPairingResult(
                error
            )
        )

        // A null error means success, so showPairingSuccessful is true exactly when no error came
        // back.
        viewModel.mutableState.update { state ->
            state.copy(
                lastPairingError = error,
                showPairingSuccessful = error == null,
            )
        }
    }
}
