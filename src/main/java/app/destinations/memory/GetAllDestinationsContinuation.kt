/*
 * Resumes WelteTroImpl.getAllDestinations after a suspension by storing the resumed value and
 * calling getAllDestinations again with this continuation.
 */
package app.destinations.memory

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.weltetro.WelteTroImpl

class GetAllDestinationsContinuation(
    val owner: WelteTroImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(value: Any?): Any? {
    this.result = value
    this.label = this.label or Int.MIN_VALUE

    val result = owner.getAllDestinations(this)
    // Returns the suspension marker untouched when the call suspends again, otherwise wraps its
    // value in Result.success.
    return if (result == COROUTINE_SUSPENDED) {
      result
    } else {
      Result.success(result)
    }
  }
}
