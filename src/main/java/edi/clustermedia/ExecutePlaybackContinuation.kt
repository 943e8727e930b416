/*
 * Restarts a suspended executePlaybackAction call on an EDIClusterMedia. Each resume stores the
 * delivered Result in resultValue, sets the sign bit of suspendState and calls
 * executePlaybackAction with two null arguments and this object as the continuation. The
 * file-level Suppress allows the class to extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package edi.clustermedia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import coroutines.CoroutineIntrinsics

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.clustermedia.EDIClusterMedia

class ExecutePlaybackContinuation(private val media: EDIClusterMedia, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultValue: Result<Any?> = Result.success(null)
    var suspendState = 0
    /**
     * These are untyped slots for arguments and values kept between suspensions; all of them start
     * null, and this class never assigns them.
     */
    var sourceArg: Any? = null
    var actionArg: Any? = null
    var requestArg: Any? = null
    var postRequest: EDIMessage.Request.RSIPostRequest? = null
    var targetArg: Any? = null
    var optionsArg: Any? = null
    var extraArg: Any? = null
    var resultArg: Any? = null
    var mutexArg: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result
        suspendState = suspendState or Integer.MIN_VALUE
        val value = media.executePlaybackAction(null, null, this)
        // A suspended marker passes through unchanged. Any other value is returned as it is, for
        // resumeWith wraps it.
        return if (value === CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) value else value
    }
}
