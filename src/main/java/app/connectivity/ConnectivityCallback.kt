/*
 * Translates network callback events into Boolean connectivity values pushed into a producer
 * channel, and capability changes defer to the service's internet check.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.daldazo.domain.app.ConnectivityService
import kotlinx.coroutines.channels.ProducerScope

class ConnectivityCallback(
    private val service: ConnectivityService,
    private val producer: ProducerScope<Boolean>
): ConnectivityManager.NetworkCallback()  {

    override fun onAvailable(network: Network) {
        // trySend never suspends, so if the channel is full or closed the value is dropped rather
        // than blocking the callback thread.
        producer.trySend(true)
    }
    override fun onUnavailable() {
        producer.trySend(false)
    }
    override fun onLost(network: Network) {
        producer.trySend(false)
    }
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        producer.trySend(service.getHasInternet(networkCapabilities))
    }
}
