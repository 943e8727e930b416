/*
 * Exposes the NsdManager calls the Bonjour manager uses as an interface, with an implementation
 * obtained by invoking the companion with a Context. That implementation forwards each call
 * unchanged to the system NSD service. The RequiresExtension annotations only mark the SDK
 * extension level a method needs; callers check that level before calling.
 */
package technology.veltenor.cat.genx.wifi

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import androidx.annotation.RequiresExtension
import java.util.concurrent.ExecutorService

interface NSDManagerFacade {
    /**
     * Null when the context provides no NSD service; the default implementation then turns every
     * call into a no-op.
     */
    val nsdManager: NsdManager?

    @RequiresExtension(extension = Build.VERSION_CODES.TIRAMISU, version = 7)
    fun registerServiceInfoCallback(
        serviceInfo: NsdServiceInfo,
        executor: ExecutorService,
        newServiceCallback: NsdManager.ServiceInfoCallback
    )

    /**
     * Executor overload; the two-argument resolveService below is the form for devices without
     * extension 3.
     */
    @RequiresExtension(extension = Build.VERSION_CODES.TIRAMISU, version = 3)
    fun resolveService(
        serviceInfo: NsdServiceInfo,
        executor: ExecutorService,
        newResolveListener: NsdManager.ResolveListener
    )

    @RequiresExtension(extension = Build.VERSION_CODES.TIRAMISU, version = 7)
    fun unregisterServiceInfoCallback(listener:  NsdManager.ServiceInfoCallback)
    /**
     * Takes the same listener instance that was passed to discoverServices.
     */
    fun stopServiceDiscovery(discoveryListener: NsdManager.DiscoveryListener)
    fun resolveService(
        serviceInfo: NsdServiceInfo,
        newResolveListener: NsdManager.ResolveListener
    )

    fun discoverServices(
        serviceType: String,
        protocolDnsSd:  Int,
        discoveryListener: NsdManager.DiscoveryListener
    )

    companion object {
        // Every method goes through a null-safe call on nsdManager, so when the service is missing
        // nothing happens. Otherwise, exceptions thrown by the platform propagate to the caller,
        // which catches and logs them.
        operator fun invoke(context: Context): NSDManagerFacade = object: NSDManagerFacade {
            override fun discoverServices(serviceType: String, protocolDnsSd: Int, discoveryListener: NsdManager.DiscoveryListener){
                nsdManager?.discoverServices(serviceType, protocolDnsSd, discoveryListener)
            }

            override fun resolveService(serviceInfo: NsdServiceInfo, newResolveListener: NsdManager.ResolveListener) {
                nsdManager?.resolveService(serviceInfo, newResolveListener)
            }

            // Looked up again on every access rather than cached.
            override val nsdManager: NsdManager?
                get() = (context.getSystemService(Context.NSD_SERVICE) as? NsdManager)

            @RequiresExtension(extension = Build.VERSION_CODES.TIRAMISU, version = 7)
            override fun registerServiceInfoCallback(
                serviceInfo: NsdServiceInfo,
                executor: ExecutorService,
                newServiceCallback: NsdManager.ServiceInfoCallback
            ) {
                nsdManager?.registerServiceInfoCallback(serviceInfo, executor, newServiceCallback)
            }

            @RequiresExtension(extension = Build.VERSION_CODES.TIRAMISU, version = 3)
            override fun resolveService(
                serviceInfo: NsdServiceInfo,
                executor: ExecutorService,
                newResolveListener: NsdManager.ResolveListener
            ) {
                nsdManager?.resolveService(serviceInfo, executor, newResolveListener)
            }

            @RequiresExtension(extension = Build.VERSION_CODES.TIRAMISU, version = 7)
            override fun unregisterServiceInfoCallback(listener: NsdManager.ServiceInfoCallback) {
                nsdManager?.unregisterServiceInfoCallback(listener)
            }

            override fun stopServiceDiscovery(discoveryListener: NsdManager.DiscoveryListener) {
                nsdManager?.stopServiceDiscovery(discoveryListener)
            }
        }
    }
}
