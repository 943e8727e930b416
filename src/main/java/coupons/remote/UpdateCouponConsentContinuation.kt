/*
 * Stores a paused updateCouponConsent call on the API, which takes a Boolean and one other
 * argument. Besides the saved user id, vehicle and key, it holds preferences, body and response
 * fields plus the consented flag. Resuming passes false and null for the two arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coupons.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.serialization.json.Json
import technology.veltenor.cat.couponsapi.data.RemoteCouponsApi

internal class UpdateCouponConsentContinuation(
    val api: RemoteCouponsApi,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var consented: Boolean = false
    var savedUserId: Any? = null
    var savedVehicle: Any? = null
    var savedKey: Any? = null
    var savedPreferences: Any? = null
    var savedBody: Any? = null
    var savedResponse: Any? = null
    var json: Json? = null

    // Resumed value, stored unboxed.
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation.
        return (api::updateCouponConsent as (Boolean, Any?, Continuation<Any?>) -> Any?)(
            false,
            null,
            this,
        )
    }
}
