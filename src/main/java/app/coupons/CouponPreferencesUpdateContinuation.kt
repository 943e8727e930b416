/*
 * Resume state for CouponPreferencesViewModel's updateConfigBeforeSaving, holding only the last
 * result and the label, with no spilled-value fields. invokeSuspend stores the result, flags the
 * label and calls updateConfigBeforeSaving again with this object, returning its value unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupons

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel

@Suppress("unused")
class CouponPreferencesUpdateContinuation(
	couponPreferencesViewModel: CouponPreferencesViewModel,
	continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
	/**
	 * Unwrapped value of the last Result, stored before re-entry.
	 */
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

		return CouponPreferencesViewModel.`access$updateConfigBeforeSaving`(couponPreferencesViewModel, this)
	}
}
