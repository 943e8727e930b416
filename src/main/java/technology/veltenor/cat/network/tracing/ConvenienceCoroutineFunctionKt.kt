/*
 * Gives a suspend helper that starts a fire-and-forget coroutine on the chosen dispatcher,
 * detached from the caller's scope.
 */
package technology.veltenor.cat.network.tracing

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Launches [execute] on [dispatcher] without needing the caller's [CoroutineScope].
 */
@Deprecated(
    message = "This function was not intended to be public.",
    replaceWith = ReplaceWith(expression = "launch(dispatcher, execute)"),
)
public suspend fun coroutineWithScope(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    execute: suspend () -> Unit,
) {
    // GlobalScope's context has no Job, so this scope gets a fresh one. Cancelling the caller does
    // not cancel execute, and the function returns without waiting for it.
    CoroutineScope(GlobalScope.coroutineContext)
        .launch(dispatcher) {
            execute()
        }
}
