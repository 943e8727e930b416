@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.evreza.usage

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.carkeykit.evreza.keyusage.KeyUsageRepositoryImpl

/**
 * Keeps the state of a suspended getEvreZaIdFromVIN call. vin and index keep their values
 * across suspension points.
 */
@Suppress("unused")
class GetEvreZaIdFromVinContinuation(
	repository: KeyUsageRepositoryImpl,
	continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
	@JvmField
	var spilledFirst: Any? = null

	@JvmField
	var spilledSecond: Any? = null

	@JvmField
	var spilledThird: Any? = null

	@JvmField
	var vin: String? = null

	@JvmField
	var index: Int = 0

	@JvmField
	var result: Any? = null

	@JvmField
	var label: Int = 0

	@JvmField
	val repository = repository

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// Marks the continuation as resumed and re-enters the suspend function with it
		this.label = this.label or Int.MIN_VALUE

		// The call goes through the access$ accessor because the function is not called directly
		// from here.
		val evreZaId = KeyUsageRepositoryImpl.`access$getEvreZaIdFromVIN-gIAlu-s`(repository, null, this)
		// The marker must be returned as is, so the whole call chain suspends.
		if (evreZaId === COROUTINE_SUSPENDED) {
			return evreZaId
		}
		return Result<Any?>(evreZaId)
	}
}
