/*
 * Keeps a suspended GlanceState.deleteStore call resumable. The mutex, context, definition and
 * fileName fields carry values across a suspension, and invokeSuspend re-enters deleteStore with
 * this object as its continuation.
 */
package app.glance.state

import android.content.Context
import androidx.glance.state.GlanceState
import androidx.glance.state.GlanceStateDefinition
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class DeleteStoreContinuation(
  val state: GlanceState,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var result: Any? = null
  var suspendFlags: Int = 0

  var mutex: Mutex? = null
  var context: Context? = null
  var definition: GlanceStateDefinition<*>? = null
  var fileName: String? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit marks this continuation as resuming. It must be set before the re-entry
    // so deleteStore can tell a resumption from a first call.
    this.suspendFlags = this.suspendFlags or Int.MIN_VALUE
    return state.deleteStore(null, null, null, this)
  }
}
