/*
 * Restarts a suspended onRefresh call on an EDIClusterMedia, saving the delivered Result first and
 * then passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package edi.clustermedia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import coroutines.CoroutineIntrinsics

import technology.veltenor.cat.unifiedvehicleinterface.edi.features.clustermedia.EDIClusterMedia

class RefreshContinuation(private val media: EDIClusterMedia, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var suspendState = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR with Integer.MIN_VALUE sets only bit 31, so a state of 1 becomes -2147483647, and
        // repeated resumes leave that value unchanged.
        suspendState = suspendState or Integer.MIN_VALUE
        val value = media.onRefresh(this)
        return if (value === CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) value else value
    }
}
