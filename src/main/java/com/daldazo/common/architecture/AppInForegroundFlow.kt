package com.daldazo.common.architecture

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

/**
 * Whether the app is in the foreground, read from the process [lifecycle]: true from its start
 * to its stop. Each collector first gets the current state.
 */
class AppInForegroundFlow(private val lifecycle: Lifecycle) {

    val state: Flow<Boolean> = callbackFlow {
        val observer = ForegroundObserver { isInForeground -> trySend(isInForeground) }
        // Lifecycle observers are added and removed on the main thread only.
        withContext(Dispatchers.Main.immediate) {
            trySend(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            lifecycle.addObserver(observer)
        }
        awaitClose { safeRemove(lifecycle, observer) }
    }

    /** Reports true when the observed lifecycle starts and false when it stops. */
    class ForegroundObserver(private val onForegroundChanged: (Boolean) -> Unit) : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            onForegroundChanged(true)
        }

        override fun onStop(owner: LifecycleOwner) {
            onForegroundChanged(false)
        }
    }
}

/**
 * Removes [observer] from [lifecycle] on the main thread, as Lifecycle requires, whichever thread
 * this is called on.
 */
fun safeRemove(lifecycle: Lifecycle, observer: LifecycleObserver) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        lifecycle.removeObserver(observer)
    } else {
        Handler(Looper.getMainLooper()).post { lifecycle.removeObserver(observer) }
    }
}
