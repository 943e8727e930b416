/*
 * Turns platform profiling result callbacks into a flow, where each collector registers its own
 * forwarder and unregisters it when collection ends.
 */
package app.android.compat

import android.content.Context
import android.os.ProfilingManager
import android.os.ProfilingResult
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits every profiling result of the context's [ProfilingManager] until the flow is closed. */
fun profilingResults(context: Context): Flow<ProfilingResult> =
    callbackFlow {
        val callback = ProfilingResultForwarder(producerScope = this)
        val profilingManager = context.getSystemService(ProfilingManager::class.java)!!
        // Runnable::run runs each callback on the thread that delivers it, with no hand-off.
        profilingManager.registerForAllProfilingResults(
            Executor(Runnable::run),
            callback,
        )

        // Keeps the producer open until the collector cancels, then unregisters this same callback
        // instance.
        awaitClose(
            block = UnregisterProfilingCallback(
                manager = profilingManager,
                callback = callback,
            ),
        )
    }
