/*
 * Resume state for KeyUsageRepositoryImpl's getVehicleIdentifier-gIAlu-s, keeping three spilled
 * values, the last result and the label. invokeSuspend stores the raw result, flags the label and
 * calls getVehicleIdentifier-gIAlu-s again with this object. The file suppressions allow use of
 * the internal Result.value and Result constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.evreza.usage

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.carkeykit.evreza.keyusage.KeyUsageRepositoryImpl

@Suppress("unused")
class GetVehicleIdentifierContinuation(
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
	var result: Any? = null

	@JvmField
	var label: Int = 0

	@JvmField
	val repository = repository

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// Marks the continuation as resumed and re-enters the suspend function with it
		this.label = this.label or Int.MIN_VALUE

		val vehicleIdentifier = repository.`getVehicleIdentifier-gIAlu-s`(null, this)
		// COROUTINE_SUSPENDED is returned as is so the caller stays suspended; a finished value is
		// wrapped with Result(...) before returning.
		if (vehicleIdentifier === COROUTINE_SUSPENDED) {
			return vehicleIdentifier
		}
		return Result<Any?>(vehicleIdentifier)
	}
}
