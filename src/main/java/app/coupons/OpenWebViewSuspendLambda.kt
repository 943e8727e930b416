/*
 * Suspend lambda that emits an OpenWebView event carrying url through the consent view model's
 * emitEventUseCase. It is a two-state machine: label 0 builds and emits the event, and label 1
 * finishes the run after an emit that suspended resumes this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupons

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import technology.veltenor.cat.couponsui.model.CouponsEvent
import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel

@Suppress("unused")
internal class OpenWebViewSuspendLambda(
	couponConsentViewModel: CouponConsentViewModel,
	url: String,
	continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
	@JvmField
	var label: Int = 0

	@JvmField
	val couponConsentViewModel = couponConsentViewModel

	@JvmField
	val url = url

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return OpenWebViewSuspendLambda(couponConsentViewModel, url, completion as Continuation<Any?>) as Continuation<Unit>
	}

	/**
	 * scope is used only to pass to create; each call starts a fresh instance at label 0.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? {
		return (create(scope, completion as Continuation<*>) as OpenWebViewSuspendLambda).invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.throwOnFailure()
				val emitEventUseCase = couponConsentViewModel.emitEventUseCase
				val event = CouponsEvent.Action.OpenWebView(url)
				// Set before emitting so that, if the emit suspends and later resumes this object,
				// invokeSuspend takes branch 1 instead of emitting the event again.
				label = 1
				// The use case's suspend invoke, called with this lambda as its continuation.
				val emit: suspend (CouponsEvent) -> Unit = { emitEventUseCase(it) }
				@Suppress("UNCHECKED_CAST")
				if ((emit as (CouponsEvent, Continuation<Unit>) -> Any?).invoke(event, this as Continuation<Unit>) === suspended) {
					return suspended
				}
			}
			1 -> {
				// Rethrows an exception the emit finished with; otherwise the lambda completes
				// with Unit.
				result.throwOnFailure()
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}
}
