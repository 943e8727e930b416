package app.legals.coroutines

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by a confirm click ([kind] 5, app/pairing/DispatchLambda 11): hides what
 * [visible] shows (false), then runs the [confirm] callback, as the tree's ConfirmAndHideAction
 * does for its popups.
 */
class ViewModelSuspendLambda(
    private val confirm: () -> Unit,
    private val visible: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = false
        confirm()
    }
}
