/*
 * Resumes PelleBexHolder.getVehicle after it suspends by storing the resumed value, setting the
 * sign bit of label and calling getVehicle again with itself.
 */
package app.tripstats.ui

import com.daldazo.cat.remotetripstatistics.ui.PelleBexHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.Vehicle

class VehicleLookupContinuation(
    val owner: PelleBexHolder,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

  var vehicle: Vehicle? = null
  var continuation: Any? = null
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(value: Any?): Any? {
    this.result = value
    this.label = this.label or Int.MIN_VALUE

    // The result of getVehicle is returned directly, unwrapped.
    return owner.getVehicle(null, this)
  }
}
