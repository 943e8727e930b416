/*
 * Wraps a FocusRequester as a suspending function of a CoroutineScope, and invoking it asks that
 * requester to take focus.
 */
package app.focus

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class RequestFocusLambda(
    private val variant: Int,
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    // Every variant requests focus the same way.
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
