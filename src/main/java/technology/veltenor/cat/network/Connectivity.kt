package technology.veltenor.cat.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.network.ConnectivityState.Connected
import technology.veltenor.cat.network.ConnectivityState.Disconnected

/**
 * A class that queries the system's network state.
 * */
public interface Connectivity {

    /**
     * Provides a [Flow] of the [ConnectivityState] of the current network.
     *
     * @return A flow containing the current [ConnectivityState].
     */
    public fun current(): Flow<ConnectivityState>

    /**
     * Checks if the current connectivity state is [ConnectivityState.Connected].
     *
     * @return `true` if the connectivity state is connected, `false` otherwise.
     */
    public suspend fun isConnected(): Boolean

    /**
     * Called when the owning component is paused and the network callback should be unregistered.
     */
    public fun onPause()

    /**
     * Called when the owning component resumes and the network callback should be registered.
     */
    public fun onResume()

    /**
     * The returned instance registers its network callbacks as soon as it is constructed, before
     * any onResume call.
     */
    public companion object {
        /**
         * Creates an implementation of [Connectivity].
         *
         * @param context The application context.
         * @param scope The coroutine scope to respond to updates from the network callbacks.
         *
         * @return An implementation of [Connectivity].
         */
        public fun create(
            context: Context,
            scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
        ): Connectivity = ConnectivityImpl(context, scope)
    }
}

/**
 * Logs only through Logger.d; the network id line is skipped when network is null, as it is for
 * onUnavailable.
 */
internal fun logConnectivity(
    network: Network?,
    event: String,
    transport: String,
    capabilities: IntArray,
    manager: ConnectivityManager,
    state: ConnectivityState,
) {
    if (network != null) {
        Logger.d { "network id - $network" }
    }
    Logger.d { "active network is ${manager.activeNetwork}" }
    Logger.d { "monitoring capability ${getCapabilityName(capabilities)}" }
    Logger.d { "$event for $transport. connectivity state is $state." }
}

internal fun logConnectivityOptional(
    network: Network? = null,
    event: String,
    capabilities: IntArray,
    manager: ConnectivityManager,
    state: ConnectivityState,
) {
    // Logs without a transport label; network defaults to null, which skips the network id line.
    logConnectivity(network, event, "", capabilities, manager, state)
}

internal fun getCapabilityName(
    capabilities: IntArray,
) = when {
    // Only the first matching code is named, so an array holding both 12 and 16 logs
    // NET_CAPABILITY_INTERNET.
    capabilities.contains(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> "NET_CAPABILITY_INTERNET"
    capabilities.contains(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> "NET_CAPABILITY_VALIDATED"
    capabilities.contains(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL) -> "NET_CAPABILITY_CAPTIVE_PORTAL"
    capabilities.contains(4) -> "TRANSPORT_VPN"
    else -> "Unknown"
}

/**
 * Blocks on a TCP connect of up to 500 ms. It yields only Connected or Disconnected, never
 * CaptivePortal.
 */
internal fun getConnectivityState(): ConnectivityState {
    val isAvailable = isTcpConnectionAvailable()
    return when (isAvailable) {
        true -> Connected
        false -> Disconnected
    }
}
