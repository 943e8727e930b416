/*
 * Implements a two-argument suspend lambda that takes a CoroutineScope and runs as a small state
 * machine. invoke builds a fresh instance through create and starts it with a successful Unit
 * result. invokeSuspend then reads label: 0 starts the suspending work for the current kind, and 1
 * means the coroutine was resumed after that work suspended. Both kinds read the captured
 * viewModel and finish with Unit once their single suspending call completes.
 */
package app.lifestyle

import coroutines.CoroutineIntrinsics
import app.coroutines.DispatchingCollector

import com.daldazo.cat.lifestyle.ui.domain.SetupCatLifestyleUseCase
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope

// kind 0 runs the lifestyle setup, any other kind collects the view model's event flow.
class CatLifestyleSuspendLambda(
    val viewModel: CatLifestyleViewModel,
    continuation: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * This is the resume point: it is 0 before the first step and 1 once the suspending call has
     * been issued; any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        // Each new instance keeps viewModel, and every non-zero kind becomes 1; invokeSuspend
        // treats 1 like any other non-zero kind.
        0 -> CatLifestyleSuspendLambda(viewModel, completion as Continuation<Any?>, 0)
        else -> CatLifestyleSuspendLambda(viewModel, completion as Continuation<Any?>, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = kind
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (kind) {
            // Every call runs a new copy, so this instance's label is never advanced by invoke;
            // the scope is cast but the copy never reads it.
            0 -> (create(scope, continuation) as CatLifestyleSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as CatLifestyleSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resumption, a failed result rethrows the error raised by the use case;
                    // otherwise the lambda completes with Unit.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val useCase: SetupCatLifestyleUseCase = viewModel.setupCatLifestyle
                    // label is set before the call so that a later resume lands in the state-1
                    // branch instead of starting setup a second time.
                    label = 1
                    // The suspend marker is compared by identity; if the use case finishes without
                    // suspending, control falls through to return Unit at once.
                    if (useCase.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val model = viewModel
                    val flow = model.eventsUseCase.invoke(Unit)
                    val collector = DispatchingCollector(model, 11)
                    label = 1
                    // When collection ends and resumes this continuation, label 1 routes it to the
                    // completion branch instead of collecting again.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
