/*
 * Pairs a mutex with a session subscriber that may be set after construction. Equality and hashing
 * use both values, so the hash changes once subscriber is assigned, which matters if an instance
 * sits in a hashed set or map key.
 */
package app.sessions.registry

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

internal class SubscriberDependency(val mutex: Mutex) {
  var subscriber: SessionSubscriber? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SubscriberDependency) {
      return false
    }
    if (mutex != other.mutex) {
      return false
    }
    if (subscriber != other.subscriber) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = mutex.hashCode() * 31 + (subscriber?.hashCode() ?: 0)

  override fun toString(): String = "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")"
}
