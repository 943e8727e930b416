/*
 * Holds the label and the latest result for a suspended SendingStoredEventsWorker.doWork; each
 * resumption stores the result, sets the sign bit of the label and calls doWork again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tracing3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.network.tracing.offline.SendingStoredEventsWorker

class DoWorkContinuation(val worker: SendingStoredEventsWorker, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return worker.doWork(this)
    }
}
