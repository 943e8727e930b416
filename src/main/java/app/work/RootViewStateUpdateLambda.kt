@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.work

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewModel
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState

/**
 * Suspend lambda that copies its argument into the view model's view state.
 * The `when` only distinguishes which copy call to make (alveTraState vs userTriggeredDownload).
 */
class RootViewStateUpdateLambda(
    @JvmField val viewModel: AlveTraRootViewModel,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var argument: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The argument is stored on the new instance, which leaves this one reusable for further
        // invocations.
        val lambda = RootViewStateUpdateLambda(viewModel, completion as Continuation<Any?>, variant)
        lambda.argument = value
        return lambda
    }

    /**
     * The casts tie the argument type to the variant; a mismatched argument throws
     * ClassCastException before any state change.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> (create(p1 as AlveTraState, p2 as Continuation<*>) as RootViewStateUpdateLambda)
            .invokeSuspend(Result.success(Unit))
        else -> (create(p1 as Diagnose, p2 as Continuation<*>) as RootViewStateUpdateLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // The argument is read before the result is checked, so a failed start still
                // throws, and the state is left unchanged.
                val state = argument as AlveTraState
                result.getOrThrow()
                // update reapplies the copy if the flow changed concurrently, so only
                // alveTraState is replaced and the other fields keep their latest
                // values.
                viewModel._state.update { current -> current.copy(alveTraState = state) }
            }
            else -> {
                val diagnose = argument as Diagnose
                result.getOrThrow()
                viewModel._state.update { current -> current.copy(userTriggeredDownload = diagnose) }
            }
        }
        // The lambda never suspends, so it needs no resume label and always returns Unit directly.
        return Unit
    }
}
