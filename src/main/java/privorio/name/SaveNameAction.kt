/*
 * Reacts to the change-name UI state: when the name is marked as saved, it invokes the current
 * callback held in a Compose State and then sends a ResetEvents event. It finishes without
 * suspending, and each invoke runs on a fresh instance that create builds from the same captured
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package privorio.name

import androidx.compose.runtime.State
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class SaveNameAction(val uiState: PrivorioChangeNameUiState,
    val onEvent: (PrivorioChangeNameUiEvent) -> Unit,
    val eventsLambda2: State<() -> Unit>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return SaveNameAction(uiState, onEvent, eventsLambda2, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SaveNameAction).invokeSuspend(
            Result.success(
                Unit
            )
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (uiState.isNameSaved) {
            // Reading value at run time picks up whichever callback the State holds at that
            // moment.
            eventsLambda2.value.invoke()
            onEvent(PrivorioChangeNameUiEvent.ResetEvents)
        }
        return Unit
    }
}
