/*
 * Carries the saved state of CouponPreferencesViewModel's fetch between suspensions: two spilled
 * values, the cached view model, the last result and the resume label. invokeSuspend records the
 * result, flags the label and re-enters fetch with this object. The file suppressions allow
 * reading the internal Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupons

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel

@Suppress("unused")
class CouponPreferencesFetchContinuation(
	couponPreferencesViewModel: CouponPreferencesViewModel,
	continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
	@JvmField
	var spilledFirst: Any? = null

	@JvmField
	var spilledSecond: Any? = null

	@JvmField
	var cachedViewModel: CouponPreferencesViewModel? = null

	@JvmField
	var result: Any? = null

	@JvmField
	var label: Int = 0

	@JvmField
	val couponPreferencesViewModel = couponPreferencesViewModel

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// Marks the continuation as resumed and re-enters the suspend function with it
		this.label = this.label or Int.MIN_VALUE

		// fetch's return value, possibly COROUTINE_SUSPENDED, is passed straight back to the
		// resumer.
		return CouponPreferencesViewModel.`access$fetch`(couponPreferencesViewModel, null, this)
	}
}
