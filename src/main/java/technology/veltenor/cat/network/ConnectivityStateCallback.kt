/*
 * Turns system network events for one request into ConnectivityState values sent into a callback
 * flow's producer. Each instance holds the capabilities it was registered for, used only in logs,
 * and the state to report when its network is the active one. For other networks, and after a
 * loss, a TCP probe decides the state, and that probe runs on the callback thread.
 */
package technology.veltenor.cat.network

import android.net.ConnectivityManager
import android.net.Network

import kotlinx.coroutines.channels.ProducerScope

import technology.veltenor.cat.network.ConnectivityState.Disconnected

/**
 * A network callback that is invoked by the system when the network state changes.
 */
internal class ConnectivityStateCallback(
    private val capabilities: IntArray,
    private val manager: ConnectivityManager,
    private val scope: ProducerScope<ConnectivityState>,
    private val state: ConnectivityState
) : ConnectivityManager.NetworkCallback() {
    /**
     * An available network that is the active one sends the preset state; any other network is
     * judged by a TCP probe instead.
     */
    override fun onAvailable(network: Network) {
        if (network == manager.activeNetwork) {
            logConnectivityOptional(
                network = network,
                event = "onAvailable",
                capabilities = capabilities,
                manager = manager,
                state = state,
            )
            // trySend never suspends; the value is lost if the channel is closed or full.
            scope.trySend(state)
        } else {
            logConnectivity(
                network = network,
                event = "onAvailable",
                transport = "VPN",
                capabilities = capabilities,
                manager = manager,
                state = getConnectivityState(),
            )
            // The probe runs again here, so the logged state and the sent state can differ.
            scope.trySend(getConnectivityState())
        }
    }

    override fun onLost(network: Network) {
        logConnectivityOptional(
            network = network,
            event = "onLost",
            capabilities = capabilities,
            manager = manager,
            state = Disconnected,
        )
        // Disconnected goes out first, then a probe result, so if another network still reaches
        // the internet the state returns to Connected right after.
        scope.trySend(Disconnected)
        scope.trySend(getConnectivityState())
    }

    override fun onUnavailable() {
        logConnectivityOptional(
            event = "onUnavailable",
            capabilities = capabilities,
            manager = manager,
            state = Disconnected
        )
        // No probe runs here, so Disconnected stays until another event arrives.
        scope.trySend(Disconnected)
    }
}
