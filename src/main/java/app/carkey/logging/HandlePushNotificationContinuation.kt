/*
 * invokeSuspend keeps the resumed value, flags label and calls handlePushNotification again with
 * null and this object. The Suppress line allows extending ContinuationImpl, which the standard
 * library declares internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification
import technology.veltenor.cat.carkeykitui.VehicleKeyRepositoryImpl

// Suspension state of VehicleKeyRepositoryImpl.handlePushNotification; resuming re-enters the function.
class HandlePushNotificationContinuation(
    val repository: VehicleKeyRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    /**
     * This is a typed slot for the push event that lasts across the suspension. On re-entry the
     * first argument is null.
     */
    var event: CarKeyKitPushNotification.Event? = null
    var spilledResult: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.handlePushNotification(null, this)
    }
}
