/*
 * Carries the saved state of CouponConsentViewModel's fetch between suspensions: spilled values,
 * cached strings and view model, the last result and the resume label. On resumption invokeSuspend
 * records the result, flags the label and re-enters fetch with this object. The file suppressions
 * allow reading the internal Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupons

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.couponslib.model.CouponsStrings
import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel

@Suppress("unused")
class CouponConsentFetchContinuation(
	couponConsentViewModel: CouponConsentViewModel,
	continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
	@JvmField
	var spilledFirst: Any? = null

	@JvmField
	var couponsStrings: CouponsStrings? = null

	@JvmField
	var cachedViewModel: CouponConsentViewModel? = null

	@JvmField
	var result: Any? = null

	@JvmField
	var label: Int = 0

	@JvmField
	val couponConsentViewModel = couponConsentViewModel

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// Marks the continuation as resumed and re-enters the suspend function with it
		this.label = this.label or Int.MIN_VALUE

		// Whatever fetch returns, including COROUTINE_SUSPENDED, goes back unchanged to the
		// resumer.
		return CouponConsentViewModel.`access$fetch`(couponConsentViewModel, null, this)
	}
}
