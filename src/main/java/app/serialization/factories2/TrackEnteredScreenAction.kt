/*
 * Tracks entering the electric driving share detail screen as a coroutine body. invoke creates a
 * fresh instance and runs invokeSuspend once. That call rethrows a failed result, sends the event
 * through Analytics and returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.serialization.factories2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.electricdrivingshareui.api.analytics.EvleTecUiAnalytics

/**
 * Suspend lambda that tracks entering the electric driving share detail screen.
 */
class TrackEnteredScreenAction(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?),
    (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Always passes arity 2 to match the two-argument function type; value is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TrackEnteredScreenAction(2, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as TrackEnteredScreenAction).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume stops here, before anything is tracked.
        result.throwOnFailure()
        Analytics.track(EvleTecUiAnalytics.DetailScreen.enteredScreen())
        return Unit
    }
}
