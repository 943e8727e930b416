/*
 * Handles the result of an NsdManager resolve. A resolved service of type _car2phone._tcp is
 * passed to the Bonjour manager's onC2PServiceFound. Other types and failures are only logged at
 * Verbose level.
 */
package app.wifi

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import technology.veltenor.cat.genx.wifi.BonjourDiscoveryManagerImpl
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal class ServiceResolveListener(@JvmField val bonjourManager: BonjourDiscoveryManagerImpl, @JvmField val originalNsdServiceInfo: NsdServiceInfo): NsdManager.ResolveListener {
    /**
     * A failure only logs here, and no manager state changes.
     */
    override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
        LCCLog.log(
            LogMessage(
                "GenX", LogLevel.Verbose,
                { "Failed to resolve ${serviceInfo}: ${errorCode}" },
                null, this.correctedClassFromThisDoNotUse(), Thread.currentThread().name
            )
        )
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
        LCCLog.log(
            LogMessage(
                "GenX", LogLevel.Verbose,
                { serviceInfo.toString() },
                null, this.correctedClassFromThisDoNotUse(), Thread.currentThread().name
            )
        )
        // The safe call makes a null serviceInfo compare unequal, so the next line can smart-cast
        // it to non-null.
        if (serviceInfo?.serviceType == "_car2phone._tcp") {
            bonjourManager.onC2PServiceFound(serviceInfo)
        }
    }
}
