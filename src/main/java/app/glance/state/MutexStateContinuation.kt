/*
 * Carries a suspended GlanceState.a call across a suspension, keeping a mutex, a key, a result and
 * a value between steps. invokeSuspend stores the resumed outcome in valueResult, not in result,
 * then sets the sign bit of suspendFlags and calls a again with this object.
 */
package app.glance.state

import androidx.glance.state.GlanceState
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class MutexStateContinuation(
  val state: GlanceState,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var valueResult: Any? = null
  var suspendFlags: Int = 0

  var mutex: Mutex? = null
  var key: Serializable? = null
  var result: Any? = null
  var value: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.valueResult = result
    this.suspendFlags = this.suspendFlags or Int.MIN_VALUE
    return state.a(null, null, null, this)
  }
}
