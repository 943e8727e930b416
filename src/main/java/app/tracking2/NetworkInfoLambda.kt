/*
 * Deferred getter that reads either the network type or the network technology of the given
 * NetworkInfo from the platform context's device monitor each time it is invoked.
 */
package app.tracking2

import android.net.NetworkInfo

import com.snowplowanalytics.core.tracker.PlatformContext

/** kind: 0 = getNetworkType, 1 = getNetworkTechnology */
internal class NetworkInfoLambda(
    private val context: PlatformContext,
    private val info: NetworkInfo,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> context.deviceInfoMonitor.getNetworkType(info)
        else -> context.deviceInfoMonitor.getNetworkTechnology(info)
    }
}
