/*
 * Restarts a suspended unsubscribeAll call on an EDIClusterMedia. invokeSuspend keeps the
 * delivered Result, sets the sign bit of suspendState and returns unsubscribeAll's value directly,
 * whether that value is the suspended marker or a final result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package edi.clustermedia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.clustermedia.EDIClusterMedia

class SubscribeContinuation(private val media: EDIClusterMedia, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var suspendState = 0
    /**
     * These slots start null and nothing here writes them; only code holding this continuation can
     * fill them.
     */
    var app: ExternalDeviceInterface.App? = null
    var pendingResult: Any? = null
    var pendingSubscription: Any? = null
    var mutex: Mutex? = null
    var subscribeRequest: EDIMessage.Request.RSISubscribeRequest? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        suspendState = suspendState or Integer.MIN_VALUE
        return media.unsubscribeAll(this)
    }
}
