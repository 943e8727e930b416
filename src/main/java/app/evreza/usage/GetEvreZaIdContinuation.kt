@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.evreza.usage

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.carkeykit.evreza.keyusage.KeyUsageRepositoryImpl

/**
 * Keeps the state of a suspended getEvreZaId call, so the repository can resume from its saved
 * label and result.
 */
@Suppress("unused")
class GetEvreZaIdContinuation(
	repository: KeyUsageRepositoryImpl,
	continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
	@JvmField
	var spilledFirst: Any? = null

	@JvmField
	var spilledSecond: Any? = null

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

		val evreZaId = repository.`getEvreZaId-gIAlu-s`(null, this)
		// The suspension marker is passed up unwrapped so the caller suspends too. Wrapping it in
		// a Result would hand it on as a value.
		if (evreZaId === COROUTINE_SUSPENDED) {
			return evreZaId
		}
		return Result<Any?>(evreZaId)
	}
}
