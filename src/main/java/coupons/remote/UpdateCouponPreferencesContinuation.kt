/*
 * Holds a paused updateCouponPreferences call on the API, with the saved user id, vehicle, key,
 * body and Json value kept between pauses. Resumption passes null for both arguments and this
 * object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coupons.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.serialization.json.Json
import technology.veltenor.cat.couponsapi.data.RemoteCouponsApi

internal class UpdateCouponPreferencesContinuation(
    val api: RemoteCouponsApi,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var savedUserId: Any? = null
    var savedVehicle: Any? = null
    var savedKey: Any? = null
    var savedBody: Any? = null
    var json: Json? = null

    // Resumed value, stored unboxed.
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation.
        return (api::updateCouponPreferences as (Any?, Any?, Continuation<Any?>) -> Any?)(
            null,
            null,
            this,
        )
    }
}
