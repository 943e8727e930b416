/*
 * Undoes a registration when disposed, choosing by kind between a shared file-observer entry and a
 * posted Runnable. The casts throw ClassCastException if target and action do not match the kind.
 */
package datastore.internal

import androidx.datastore.core.MulticastFileObserver
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.android.HandlerContext

/**
 * Kind 0 unregisters a file observer callback (target is the path, action the callback);
 * any other kind removes a runnable posted to a [HandlerContext].
 */
class DisposeAction(
    val target: Any?,
    val action: Any?,
    val kind: Int,
) : DisposableHandle {

    override fun dispose() {
        when (kind) {
            0 -> {
                val path = target as String
                @Suppress("UNCHECKED_CAST")
                val callback = action as Function1<Any?, Unit>
                // The lock covers lookup, callback removal and stopWatching together, so other
                // code locking the same object never sees a half-removed observer.
                synchronized(MulticastFileObserver.c) {
                    val observer: MulticastFileObserver? = MulticastFileObserver.fileObservers.get(path)
                    if (observer != null) {
                        observer.b.remove(callback)
                        // The observer leaves the map and stops only once its last callback is
                        // gone; while callbacks remain, it keeps watching.
                        if (observer.b.isEmpty()) {
                            MulticastFileObserver.fileObservers.remove(path)
                            observer.stopWatching()
                        }
                    }
                }
            }
            else -> {
                val context = target as HandlerContext
                val block = action as Runnable
                // Only pending posts of this exact Runnable instance are removed.
                context.e.removeCallbacks(block)
            }
        }
    }
}
