/*
 * Tracks network connectivity by registering three system network callbacks and publishing the
 * state they last reported into one shared state flow. Construction registers the callbacks at
 * once. Each callback is wrapped in a callbackFlow, and the three flows are merged and collected
 * by a job on the given scope. Cancelling that job closes the callback flows, which unregisters
 * the callbacks. onPause cancels the job and onResume cancels it and registers again, so callers
 * pair them with the component lifecycle.
 */
package technology.veltenor.cat.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.merge

import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.network.ConnectivityState.CaptivePortal
import technology.veltenor.cat.network.ConnectivityState.Connected
import technology.veltenor.cat.network.ConnectivityState.Disconnected

internal class ConnectivityImpl(private val context: Context, private val scope: CoroutineScope) :
    Connectivity {

    /**
     * The collecting coroutine; it is replaced on each registration and is the only handle used to
     * stop the callbacks.
     */
    private var job: Job? = null
    /**
     * Starts as Disconnected until a callback reports, so isConnected returns false before the
     * first event.
     */
    private val stateFlow = MutableStateFlow<ConnectivityState>(
        Disconnected
    )

    init {
        registerNetworkCallback()
    }

    private fun registerNetworkCallback() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Networks with both internet and validated capabilities report Connected, VPN networks
        // also report Connected, and captive-portal networks report CaptivePortal.
        val internetFlow = networkStateFlow(intArrayOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED), manager, Connected)
        val vpnFlow = networkStateFlow(intArrayOf(NetworkCapabilities.TRANSPORT_VPN), manager, Connected)
        val captivePortalFlow = networkStateFlow(intArrayOf(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL), manager, CaptivePortal)

        // Publishes the latest state reported by any of the monitored networks.
        job = scope.launch {
            // Whichever flow emits last sets the value, so a Disconnected from one callback
            // replaces a Connected sent earlier by another.
            merge(internetFlow, captivePortalFlow, vpnFlow).collect { stateFlow.value = it }
        }
    }

    /**
     * Each collection registers a fresh callback whose sends go into this producer; the callback
     * lives only as long as the flow is collected.
     */
    private fun networkStateFlow(
        capabilities: IntArray,
        manager: ConnectivityManager,
        state: ConnectivityState,
    ): Flow<ConnectivityState> = callbackFlow {
        val connectivityStateCallback = ConnectivityStateCallback(capabilities, manager, this, state)
        // TRANSPORT_VPN (4) is a transport, not a capability, and a VPN lacks the request's default
        // NET_CAPABILITY_NOT_VPN.
        val request = NetworkRequest.Builder().apply {
            // Non-VPN entries become required capabilities, so the two-entry internet request
            // matches only networks that have both.
            capabilities.forEach { if (it == NetworkCapabilities.TRANSPORT_VPN) addTransportType(it).removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) else addCapability(it) }
        }.build()
        manager.registerNetworkCallback(request, connectivityStateCallback)
        // Suspends until the collector is cancelled, then unregisters the callback so it does not
        // outlive the job.
        awaitClose { manager.unregisterNetworkCallback(connectivityStateCallback) }
    }

    /**
     * StateFlow skips a value equal to the current one, so repeated Connected reports reach
     * subscribers once.
     */
    override fun current(): Flow<ConnectivityState> = stateFlow.asStateFlow()
    /**
     * Checks only the last published value; CaptivePortal counts as not connected.
     */
    override suspend fun isConnected(): Boolean = Connected == stateFlow.value

    /**
     * Only stops collecting; the last value stays in the flow, so isConnected keeps answering with
     * the state from before the pause.
     */
    override fun onPause() {
        Logger.d { "onPause Checking connectivity" }
        job?.cancel()
    }

    override fun onResume() {
        Logger.d { "onResume Checking connectivity" }
        // Cancels any running job before registering again, so the callbacks are never doubled.
        job?.cancel()
        registerNetworkCallback()
    }
}
