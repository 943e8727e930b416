/*
 * Resumes a suspended WelteTroImpl.addDestination call: invokeSuspend stores the resumed value,
 * flags label and calls addDestination again with this same object.
 */
package app.destinations.memory

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.weltetro.WelteTroImpl

class AddDestinationContinuation(
    val owner: WelteTroImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

  var destinationToSave: Any? = null
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(value: Any?): Any? {
    this.result = value
    // Sets the sign bit and keeps the low bits, so a label of 1 becomes Int.MIN_VALUE + 1.
    this.label = this.label or Int.MIN_VALUE

    val result = owner.addDestination(null, this)
    return if (result == COROUTINE_SUSPENDED) {
      result
    } else {
      Result.success(result)
    }
  }
}
