/*
 * Resumes a suspended handleVehicle call. On resume it stores the result, marks the label, and
 * calls handleVehicle again with itself so that call can continue from its saved label, result and
 * spilled value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.garage

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class RetryingContinuation(val owner: GarageUpdateCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  public var spilledValue: Any? = null

  public var result: Any? = null

  public var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Sets the sign bit on the label before re-entering handleVehicle.
    this.label = this.label or Int.MIN_VALUE
    return owner.handleVehicle(null, this)
  }
}
