/*
 * Acts as the resumption object for GlanceState.getValue. invokeSuspend records the awaited
 * outcome in result, sets the sign bit of suspendFlags and calls getValue again, passing this
 * object as the last argument.
 */
package app.glance.state

import androidx.glance.state.GlanceState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetValueContinuation(
  val state: GlanceState,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var result: Any? = null
  var suspendFlags: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.suspendFlags = this.suspendFlags or Int.MIN_VALUE
    return state.getValue(null, null, null, this)
  }
}
