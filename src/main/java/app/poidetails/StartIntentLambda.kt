/*
 * A suspending lambda starts the builder's intent as an activity through
 * builder.context.startActivity, with null options, and completes with Unit without suspending.
 * invoke builds a fresh instance through create on every call, so one template can be launched
 * many times. Both modes run the same body, so mode only decides which value create copies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.poidetails

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import coroutines.CoroutineIntrinsics
import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilderImpl

@Suppress("PropertyName", "UNCHECKED_CAST")
class StartIntentLambda (val builder: PoiDetailsIntentBuilderImpl, val intent: Intent, completion: Continuation<Any?>, val mode: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Mode 0 stays 0, and any other mode becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (mode) {
            0 -> {
                return StartIntentLambda(builder, intent, completion as Continuation<Any?>, 0)
            }
            else -> {
                return StartIntentLambda(builder, intent, completion as Continuation<Any?>, 1)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                // Result.success(Unit) starts the new instance, which then runs straight through
                // to startActivity.
                return (create(
                    p1 as CoroutineScope, p2 as Continuation<*>
                ) as StartIntentLambda).invokeSuspend(result = Result.success(Unit))
            }else -> {
            return (create(
                p1 as CoroutineScope, p2 as Continuation<*>
            ) as StartIntentLambda).invokeSuspend(result = Result.success(Unit))
        }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
        when (this.mode) {
            0 -> {
                // A failed Result is rethrown here, before any activity is started.
                result.getOrThrow()
                this.builder.context.startActivity(this.intent, null)
                return Unit
            }
            else -> {
                result.getOrThrow()
                builder.context.startActivity(intent, null)
                return Unit
            }
        }
    }
}
