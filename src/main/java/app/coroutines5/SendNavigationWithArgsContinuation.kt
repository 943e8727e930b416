/*
 * Holds the state of a suspended call to the three-argument
 * VehicleNavigationRepositoryImpl.sendNavigation, with eight Any? fields, a ResponseExtension and
 * an Int kept between suspensions. Each resume stores the delivered value, marks label and
 * re-enters that overload with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines5

import com.daldazo.repository.ResponseExtension
import com.daldazo.repository.vehicle.VehicleNavigationRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SendNavigationWithArgsContinuation(
  @JvmField val repository: VehicleNavigationRepositoryImpl,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  @JvmField var `L$0`: Any? = null

  @JvmField var `L$1`: Any? = null

  @JvmField var `L$2`: Any? = null

  @JvmField var `L$3`: Any? = null

  @JvmField var `L$4`: Any? = null

  @JvmField var networkExtension: ResponseExtension? = null

  @JvmField var `L$6`: Any? = null

  @JvmField var `L$7`: Any? = null

  @JvmField var `L$8`: Any? = null

  @JvmField var `I$0`: Int = 0

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    result = `$result`.value
    // The sign bit tells the suspended function that it is being resumed.
    label = (label or (Int.MIN_VALUE))

    // On resume, null and false go in for the first two arguments. A suspension marker passes
    // straight up, and any other value is wrapped in a Result through its internal constructor.
    val outcome = repository.sendNavigation(null, false, this)
    if (outcome === COROUTINE_SUSPENDED) {
      return outcome
    }
    return Result<Any?>(outcome)
  }
}
