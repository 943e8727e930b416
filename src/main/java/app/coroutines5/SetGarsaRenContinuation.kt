@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines5

import com.daldazo.repository.vehicle.SelectedVehicleRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for setGarsaRen; Z$0 keeps a Boolean, I$0 an Int, and the other fields
 * further state across suspensions.
 */
class SetGarsaRenContinuation(
  @JvmField val repository: SelectedVehicleRepositoryImpl,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  @JvmField var `Z$0`: Boolean = false

  @JvmField var `L$0`: Any? = null

  @JvmField var `L$1`: Any? = null

  @JvmField var `L$2`: Any? = null

  @JvmField var `L$3`: Any? = null

  @JvmField var `I$0`: Int = 0

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    result = `$result`.value
    // The sign bit tells the suspended function that it is being resumed.
    label = (label or (Int.MIN_VALUE))

    // COROUTINE_SUSPENDED is passed back unboxed, and a finished value is boxed as Result before
    // returning.
    val outcome = repository.setGarsaRen(false, this)
    if (outcome === COROUTINE_SUSPENDED) {
      return outcome
    }
    return Result<Any?>(outcome)
  }
}
