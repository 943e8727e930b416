/*
 * Unregisters a forwarder from the profiling manager when invoked, as the flow's close action.
 */
package app.android.compat

import android.os.ProfilingManager

class UnregisterProfilingCallback(
    private val manager: ProfilingManager,
    private val callback: ProfilingResultForwarder,
) : () -> Unit {

    override fun invoke() {
        manager.unregisterForAllProfilingResults(callback)
    }
}
