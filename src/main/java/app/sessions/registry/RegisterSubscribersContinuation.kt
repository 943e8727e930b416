/*
 * Holds the suspended state of getRegisteredSubscribers on FirebaseSessionsDependencies, so that
 * call can pause and later resume. Its fields keep the state label, the last result and the locals
 * that live across suspension points: the mutex, the subscriber iterator, the current name and
 * item, and the maps being built. The file-level suppression lets this code reach members that the
 * Firebase sessions library marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sessions.registry

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

internal class RegisterSubscribersContinuation(private val dependencies: FirebaseSessionsDependencies, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var label: Int = 0
  var result: Any? = null
  var mutex: Mutex? = null
  var iterator: Iterator<*>? = null
  var subscriberName: SessionSubscriber.Name? = null
  var pendingMap: Map<*, *>? = null
  var subscriberMap: Map<*, *>? = null
  var current: Any? = null
  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit marks this as a resume, so the re-entered function reuses this object
    // and its saved fields instead of starting over.
    this.label = this.label or Integer.MIN_VALUE
    // Re-enters the suspend function's state machine with this continuation
    return (dependencies::getRegisteredSubscribers as (Continuation<Any?>) -> Any?)(this)
  }
}
