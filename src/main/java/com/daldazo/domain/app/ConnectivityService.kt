/*
 * Reports whether the device's default network can reach the internet, both as a one-off check and
 * as a flow. The flow emits the current state at once, then registers a default-network callback
 * that emits on every capability change and re-checks the active network when one is lost. The
 * callback stays registered only while the flow is collected, and the flow runs on the IO
 * dispatcher.
 */
package com.daldazo.domain.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class ConnectivityService(private val context: Context) {
    internal val connectivityManager by lazy {
        // The non-null assertion throws if the system service cannot be obtained.
        context.getSystemService(ConnectivityManager::class.java)!!
    }

    private val NetworkCapabilities.hasInternet: Boolean
        get() = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

    // Any failure while querying the active network counts as "not connected"
    internal fun ConnectivityManager.isCurrentlyConnected(): Boolean = runCatching {
        // No active network, or no capabilities for it, gives false.
        activeNetwork
            ?.let { connectivityManager.getNetworkCapabilities(it) }
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: false
    }.onFailure {
        Timber.e(it, "Couldn't check connectivity")
    }.getOrDefault(false)

    fun isConnected(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                // trySend does not suspend, so it can be called from the system callback thread.
                trySend(networkCapabilities.hasInternet)
            }

            override fun onLost(network: Network) {
                // Re-querying, rather than sending false, reports true if another network with
                // internet is already active.
                trySend(connectivityManager.isCurrentlyConnected())
            }
        }
        // Sends an initial value so collectors don't wait for the first callback.
        trySend(connectivityManager.isCurrentlyConnected())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Keeps the flow open until the collector cancels, then unregisters so the callback is not
        // left registered.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.flowOn(Dispatchers.IO)
}
