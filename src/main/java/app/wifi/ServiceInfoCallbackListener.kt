/*
 * Receives NsdManager service-info callbacks for one service and passes them on to the Bonjour
 * discovery manager. Each listener is tied to the NsdServiceInfo it was built with. Updates of
 * type _car2phone._tcp go to onC2PServiceFound, and a lost service goes to onC2PServiceLost. A
 * failed registration or an unregistration removes that original info from resolvedC2PServices.
 * Every callback logs at Verbose level before acting.
 */
package app.wifi

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import technology.veltenor.cat.genx.wifi.BonjourDiscoveryManagerImpl
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal class ServiceInfoCallbackListener(@JvmField val bonjourManager: BonjourDiscoveryManagerImpl, @JvmField val originalNsdServiceInfo: NsdServiceInfo): NsdManager.ServiceInfoCallback {
    override fun onServiceInfoCallbackRegistrationFailed(errorCode: Int) {
        LCCLog.log(
            LogMessage(
                "GenX", LogLevel.Verbose,
                { "onServiceInfoCallbackRegistrationFailed(): errorCode = $errorCode, serviceInfo = $originalNsdServiceInfo" },
                null, this.correctedClassFromThisDoNotUse(), Thread.currentThread().name
            )
        )
        // This callback gets no service info, so the info stored at construction decides what is
        // removed.
        bonjourManager.resolvedC2PServices.remove(originalNsdServiceInfo)
    }

    override fun onServiceUpdated(serviceInfo: NsdServiceInfo) {
        LCCLog.log(
            LogMessage(
                "GenX", LogLevel.Verbose,
                { "onServiceUpdated(): serviceInfo = $serviceInfo" },
                null, this.correctedClassFromThisDoNotUse(), Thread.currentThread().name
            )
        )
        // The type must match exactly, so any other spelling of the type is only logged.
        if (serviceInfo.serviceType == "_car2phone._tcp") {
            bonjourManager.onC2PServiceFound(serviceInfo)
        }
    }

    override fun onServiceLost() {
        LCCLog.log(
            LogMessage(
                "GenX", LogLevel.Verbose,
                { "onServiceLost(): serviceInfo = $originalNsdServiceInfo" },
                null, this.correctedClassFromThisDoNotUse(), Thread.currentThread().name
            )
        )
        // onServiceLost has no argument, so the original info stands for the lost service.
        bonjourManager.onC2PServiceLost(originalNsdServiceInfo)
    }

    override fun onServiceInfoCallbackUnregistered() {
        LCCLog.log(
            LogMessage(
                "GenX", LogLevel.Verbose,
                { this::class.java.simpleName },
                null, this.correctedClassFromThisDoNotUse(), Thread.currentThread().name
            )
        )
        bonjourManager.resolvedC2PServices.remove(originalNsdServiceInfo)
    }
}
