/*
 * Holds the state of a suspended VehicleLocationRepositoryImpl.updateSuccess call, including a
 * VehicleLocation field. Each resume stores the delivered value, marks label and calls
 * updateSuccess again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines5

import com.daldazo.domain.models.vehicle.VehicleLocation
import com.daldazo.repository.vehicle.VehicleLocationRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The completion comes before the repository in this constructor, so callers must pass them in
 * that order.
 */
class UpdateSuccessContinuation(
  completion: Continuation<Any?>?,
  @JvmField val repository: VehicleLocationRepositoryImpl
) : ContinuationImpl(completion) {
  @JvmField var vehicleLocation: VehicleLocation? = null

  @JvmField var `L$1`: Any? = null

  @JvmField var `L$2`: Any? = null

  @JvmField var `L$3`: Any? = null

  @JvmField var `L$4`: Any? = null

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    result = `$result`.value
    // The sign bit tells the suspended function that it is being resumed.
    label = (label or (Int.MIN_VALUE))

    // COROUTINE_SUSPENDED is returned as is. Any other value is wrapped through Result's internal
    // constructor.
    val outcome = repository.updateSuccess(null, this)
    if (outcome === COROUTINE_SUSPENDED) {
      return outcome
    }
    return Result<Any?>(outcome)
  }
}
