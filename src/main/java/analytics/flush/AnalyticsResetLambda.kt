package analytics.flush

import androidx.glance.session.globalSnapshotMonitor
import io.ktor.util.seedChannel
import kotlinx.coroutines.cancel
import technology.veltenor.cat.analytics.Analytics

/** Several small suspend lambdas sharing one class; [kind] selects the body. */
class AnalyticsResetLambda(val kind: Int) {
    /**
     * Kinds 0 and 1 return Unit, kind 2 returns the next value received, and any other kind needs
     * a Number arg and returns whether it is positive.
     */
    suspend operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // Wait for pending work, then drop all sinks and stop the analytics scope
            Analytics.job?.join()
            // Cleared only after join returns, so later callers never wait on a job that has
            // already finished.
            Analytics.job = null
            Analytics.sinks.clear()
            Analytics.scope.cancel()
            Unit
        }
        1 -> {
            globalSnapshotMonitor()
            Unit
        }
        2 -> seedChannel.receive()
        else -> (arg as Number).toInt() > 0
    }
}
