@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.privorio.name

import androidx.compose.runtime.State
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Once the name is saved, runs the current callback and resets the screen events.
 */
class PrivorioNameSavedEffect(
    val uiState: PrivorioChangeNameUiState,
    val onEvent: (PrivorioChangeNameUiEvent) -> Unit,
    val callbackState: State<() -> Unit>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        return (create(coroutineScope as CoroutineScope, continuation as Continuation<*>) as PrivorioNameSavedEffect)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * Rethrows a failure passed in on resume. Otherwise it checks the saved flag once and returns
     * Unit without ever suspending.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (uiState.isNameSaved) {
            // Reads the callback from the State when this runs, so the most recent callback is
            // called rather than the one held when the effect was created.
            callbackState.value()
            // The reset is sent only after the callback returns. If the callback throws, the reset
            // is skipped.
            onEvent(PrivorioChangeNameUiEvent.ResetEvents)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PrivorioNameSavedEffect(
            uiState,
            onEvent,
            callbackState,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }
}
