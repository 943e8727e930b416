/*
 * Side effect run after an authorization-mode change. When the authorization is saved or an error
 * is visible, it calls the callback obtained from visibleState through one of two currentCallback
 * helpers, then calls onAuthorized.
 */
package app.privorio.auth

import androidx.compose.runtime.State
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.authentication.currentCallback
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.authentication.currentCallback as currentCallbackLegacy

private class AuthModeChangeEffect(
    private val variant: Int,
    private val authState: PrivorioChangeAuthModeUiState,
    private val onAuthorized: () -> Unit,
    private val visibleState: State<() -> Unit>,
) {
    fun run() {
        // Example: saved is false and error is true, so needsDismiss becomes true; both false
        // means nothing runs.
        var needsDismiss = authState.isAuthorizationSaved
        if (!needsDismiss) {
            needsDismiss = authState.isErrorVisible
        }
        if (needsDismiss) {
            // Variant 0 uses the onboarding2 helper; any other value uses the onboarding one.
            when (variant) {
                0 -> currentCallback(visibleState)()
                else -> currentCallbackLegacy(visibleState)()
            }
            // Runs only after the dismiss callback, and only when needsDismiss is set.
            onAuthorized()
        }
    }
}
