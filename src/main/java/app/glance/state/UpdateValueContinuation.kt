/*
 * Acts as the resumption object for GlanceState.updateValue, keeping the update function between
 * suspensions. invokeSuspend stores the resumed outcome in newValue, sets the sign bit of
 * suspendFlags and calls updateValue again, passing this object as the last argument.
 */
package app.glance.state

import androidx.glance.state.GlanceState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateValueContinuation(
  val state: GlanceState,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion){
  var newValue: Any? = null
  var suspendFlags: Int = 0

  var updateFunction: ((Any?, Any?) -> Any?)? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.newValue = result
    this.suspendFlags = this.suspendFlags or Int.MIN_VALUE
    return state.updateValue(
      null,
      null,
      null,
      null,
      this
    )
  }
}
