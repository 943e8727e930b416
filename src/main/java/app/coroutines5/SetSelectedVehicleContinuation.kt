/*
 * Holds one Any? field, result and label for a suspended
 * SelectedVehicleRepositoryImpl.setSelectedVehicle call. Each resume stores the delivered value,
 * marks label and re-enters that method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines5

import com.daldazo.repository.vehicle.SelectedVehicleRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetSelectedVehicleContinuation(
  @JvmField val repository: SelectedVehicleRepositoryImpl,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  @JvmField var `L$0`: Any? = null

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    result = `$result`.value
    // The sign bit tells the suspended function that it is being resumed.
    label = (label or (Int.MIN_VALUE))

    // Returns the method's value as is, with no Result wrapping, COROUTINE_SUSPENDED included.
    return repository.setSelectedVehicle(null, this)
  }
}
