/*
 * Bridges one Wi-Fi NetworkCallback to a suspended caller: the first of onAvailable, onLost or
 * onUnavailable unregisters the callback, passes the found Wifi or null to
 * WifiManagerImpl.updateWifiIfChanged, and resumes the continuation.
 */
package technology.veltenor.cat.genx.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class ConnectedWifiNetworkCallback(
    private val manager: WifiManagerImpl,
    private val context: Context,
    private val continuation: CancellableContinuation<Wifi?>,
    private val connectivityManager: ConnectivityManager
) : ConnectivityManager.NetworkCallback() {

    var resumed = false
    var unregistered = false

    fun complete(wifi: Wifi?) {
        unregisterIfStillRegistered()

        manager.updateWifiIfChanged(wifi)

        // Resuming a continuation twice throws, so a later callback still updates state but never
        // resumes again.
        if (!resumed) {
            resumed = true
            continuation.resume(wifi)
        }
    }

    override fun onAvailable(network: Network) {
        complete(manager.wifiForNetwork(context, network))
    }

    override fun onLost(network: Network) {
        complete(null)
    }

    override fun onUnavailable() {
        complete(null)
    }

    fun unregisterIfStillRegistered() {
        // Also reached from the caller's cancellation handler, so the flag keeps a second
        // unregister call away from ConnectivityManager.
        if (!unregistered) {
            unregistered = true
            try {
                connectivityManager.unregisterNetworkCallback(this)
            } catch (_: Exception) {
            }
        }
    }
}
