/*
 * Suspend lambda that, when invoked with a coroutine scope, builds a fresh instance and runs
 * database.useConnection with the captured block. It passes true as the first argument for kind 0
 * and false for any other kind. label records progress: 0 starts the call, and 1 means the call
 * suspended and has resumed with its result.
 */
package androidx.room

import coroutines.CoroutineIntrinsics
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class UseConnectionLambda(val database: RoomDatabase, val block: Function2<*, *, *>, completion: Continuation<Any?>?, val kind: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * Creating a new instance for each invocation keeps label from being shared between calls.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (this.kind) {
            0 -> return UseConnectionLambda(this.database, this.block, completion as Continuation<Any?>, 0)
            else -> return UseConnectionLambda(this.database, this.block, completion as Continuation<Any?>, 1)
        }
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(scope, continuation) as UseConnectionLambda).invokeSuspend(Unit)
    }
    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
        val usePrimary = (this.kind == 0)
        var result = value
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // label is set before the call so that a resumption after suspension goes to
                // branch 1, which rethrows a failure or returns the value.
                this.label = 1
                result = this.database.`useConnection$room_runtime_release`(usePrimary, this.block, this)
                if (result === suspended) {
                    result = suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result
    }
}
