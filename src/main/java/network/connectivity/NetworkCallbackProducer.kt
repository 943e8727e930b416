/*
 * Turns network callbacks into a producer. It builds a NetworkRequest from the given capabilities
 * and registers a callback that holds this ProducerScope. It then suspends until the channel
 * closes and runs a CloseAction built from the manager and that callback.
 */
package network.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import callbacks.CloseAction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import technology.veltenor.cat.network.`ConnectivityImpl$registerNetworkCallback$1$connectivityStateCallback$1`
import technology.veltenor.cat.network.ConnectivityState

suspend fun ProducerScope<Any?>.networkCallbackProducer(
    capabilities: IntArray,
    connectivityManager: ConnectivityManager,
    connectivityState: ConnectivityState
) {
    val connectivityStateCallback = `ConnectivityImpl$registerNetworkCallback$1$connectivityStateCallback$1`(
        capabilities,
        connectivityManager,
        this,
        connectivityState
    )
    val builder = NetworkRequest.Builder()
    // Every listed capability is added to the request; an empty array adds none. TRANSPORT_VPN (4)
    // is a transport, and a VPN lacks the request's default NET_CAPABILITY_NOT_VPN.
    capabilities.forEach { capability ->
        if (capability == NetworkCapabilities.TRANSPORT_VPN) {
            builder.addTransportType(capability).removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        } else {
            builder.addCapability(capability)
        }
    }
    val request = builder.build()
    // Registration happens before awaitClose, so the callback is live for the whole time the
    // producer is open.
    connectivityManager.registerNetworkCallback(request, connectivityStateCallback)
    val closeAction = CloseAction(connectivityManager, connectivityStateCallback, 3)
    // awaitClose keeps the producer suspended until its channel is closed or the collector
    // cancels, and only then runs the close action.
    awaitClose { closeAction.invoke() }
}
