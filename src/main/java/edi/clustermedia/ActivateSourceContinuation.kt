/*
 * Keeps the state of a suspended activateSource call on an EDIClusterMedia and restarts that call
 * on resume. invokeSuspend stores the delivered Result, sets the sign bit of suspendState and
 * calls activateSource again, with null as the first argument and this object as the continuation.
 * The file-level Suppress lets the class extend the internal ContinuationImpl. ContinuationImpl
 * resumes the given completion once invokeSuspend returns something other than the suspended
 * marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package edi.clustermedia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import coroutines.CoroutineIntrinsics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.clustermedia.EDIClusterMedia

class ActivateSourceContinuation(private val media: EDIClusterMedia, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var suspendState = 0
    /**
     * The app, scope, mutex and request slots start null, and nothing in this class assigns them.
     */
    var app: ExternalDeviceInterface.App? = null
    var pendingApp: ExternalDeviceInterface.App? = null
    var scope: CoroutineScope? = null
    var mutex: Mutex? = null
    var postRequest: EDIMessage.Request.RSIPostRequest? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        suspendState = suspendState or Integer.MIN_VALUE
        val value = media.activateSource(null, this)
        // A suspended marker passes through unchanged. Any other value is returned as it is, for
        // resumeWith wraps it.
        return if (value === CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) value else value
    }
}
