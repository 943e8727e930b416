/*
 * Holds the state of one suspended getCouponConsent call on the API between pauses. Each
 * resumption stores the incoming result, sets the label's top bit and calls the function again
 * with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coupons.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.serialization.json.Json
import technology.veltenor.cat.couponsapi.data.RemoteCouponsApi

internal class CouponConsentContinuation(
    val api: RemoteCouponsApi,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var savedUserId: Any? = null
    var savedVehicle: Any? = null
    var savedKey: Any? = null
    var json: Json? = null

    // Resumed value, stored unboxed.
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the top bit is set, so the lower bits recording where the call paused stay
        // unchanged.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation.
        return (api::getCouponConsent as (Any?, Continuation<Any?>) -> Any?)(
            null,
            this,
        )
    }
}
