/*
 * Suspends the caller until the Lifecycle reaches STARTED by adding an observer whose onStart
 * resumes the coroutine, then removes that observer. Because addObserver replays missed events up
 * to the current state, an already started lifecycle resumes at once.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun Lifecycle.awaitStarted() {
    // kept outside the suspension so the observer is removed however the wait ends
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        observer?.let(::removeObserver)
    }
}
