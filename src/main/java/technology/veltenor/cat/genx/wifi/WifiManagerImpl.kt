/*
 * Tracks the device's Wi-Fi connection, Wi-Fi radio state and hotspot state as three StateFlows.
 * Updates come from two paths that registerBroadcastReceiver sets up. One is a broadcast receiver
 * whose handlers launch work in scope behind one shared mutex. The other is a long-lived Wi-Fi
 * NetworkCallback that writes directly. connectedWifi(context) does a one-shot lookup through a
 * short-lived ConnectedWifiNetworkCallback with a 100 ms limit, and every write of the connected
 * network in this file goes through updateWifiIfChanged; unregisterBroadcastReceiver undoes the
 * registrations.
 */
package technology.veltenor.cat.genx.wifi

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.os.Build

import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import technology.veltenor.cat.lcclog.logDebug
import technology.veltenor.cat.lcclog.logError
import technology.veltenor.cat.lcclog.logInfo
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn

/**
 * initialWifiState and initialAccessPointState only seed the flows; they hold until isWiFiEnabled
 * or a broadcast handler overwrites them.
 */
class WifiManagerImpl(
    coroutineScope: CoroutineScope,
    initialWifiState: WifiManager.WifiState = WifiManager.WifiState.UNKNOWN,
    initialAccessPointState: WifiManager.AccessPointState = WifiManager.AccessPointState.UNKNOWN
) : WifiManager {
    /**
     * Together with networkCallbackRegistered, lets registerBroadcastReceiver tear down an earlier
     * registration before registering again, so two calls leave one receiver and one callback.
     */
    private var receiverRegistered = false
    /**
     * Keeps the long-lived callback so unregisterBroadcastReceiver can hand the same instance back
     * to ConnectivityManager.
     */
    private var networkCallben: ConnectivityManager.NetworkCallback? = null
    private var networkCallbackRegistered = false

    /**
     * The new SupervisorJob is a child of coroutineScope's Job, so cancelling that scope also
     * cancels coroutines launched here, while one failing child does not cancel its siblings. The
     * handler logs and then rethrows.
     */
    val scope = coroutineScope +
            CoroutineName("WifiManager") +
            SupervisorJob(coroutineScope.coroutineContext[Job]) +
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    this@WifiManagerImpl.logWarn("GenX", exception) { "Uncaught exception in WifiManager scope." }
                    throw exception
                }
            }

    /**
     * Starts as null; in this file only updateWifiIfChanged writes it.
     */
    private val mutableConnectedWifi = MutableStateFlow<Wifi?>(null)
    override val connectedWifi = mutableConnectedWifi.asStateFlow()

    /**
     * Written by isWiFiEnabled whenever the read state differs, and by the receiver's
     * onWifiChanged.
     */
    internal val mutableWifiState = MutableStateFlow(initialWifiState)
    override val wifiState = mutableWifiState.asStateFlow()

    /**
     * Stays at initialAccessPointState until onAccessPointStateChanged runs for the first time.
     */
    internal val mutableAccessPointState = MutableStateFlow(initialAccessPointState)
    override val accessPointState = mutableAccessPointState.asStateFlow()

    /**
     * Returns null without waiting when there is no ConnectivityManager or Wi-Fi is off; the
     * isWiFiEnabled check also refreshes wifiState. Otherwise the result is whatever the first
     * callback of ConnectedWifiNetworkCallback reports, and that callback has already pushed it
     * into connectedWifi before resuming.
     */
    internal suspend fun connectedWifi(context: Context): Wifi? =
        context.getConnectivityManager()?.let { connectivityManager ->
            if (!isWiFiEnabled(context)) {
                logDebug("GenX") { "Earth is not connected to WiFi since WLAN is not enabled." }
                null
            } else {
                try {
                    // Waits briefly for the Wi-Fi network callback; a timeout yields null.
                    withTimeout(100L) {
                        suspendCancellableCoroutine { continuation ->
                            val networkCallback = ConnectedWifiNetworkCallback(
                                this@WifiManagerImpl,
                                context,
                                continuation,
                                connectivityManager
                            )
                            // Installed before registration so that a timeout, which cancels this
                            // continuation, still unregisters a callback that never fired.
                            continuation.invokeOnCancellation {
                                networkCallback.unregisterIfStillRegistered()
                            }
                            val request = NetworkRequest.Builder()
                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .build()
                            // Registration comes last, after the callback and cancellation hook
                            // are in place.
                            connectivityManager.registerNetworkCallback(request, networkCallback)
                        }
                    }
                } catch (exception: CancellationException) {
                    logVerbose("GenX") { "Unable to obtain connected WiFi, probably low on battery & WiFi turned off." }
                    null
                }
            }
        }

    /**
     * All three handlers run on scope under the same mutex, so updates from quick successive
     * broadcasts are applied one at a time rather than interleaved.
     */
    private val wifiBroadcastReceiver: WifiBroadcastReceiver = object : WifiBroadcastReceiver() {
        val mutex = Mutex()

        override fun onWifiChanged(context: Context) {
            logVerbose("GenX") { "GenX detected that WiFi has changed." }
            scope.launch {
                mutex.withLock {
                    // A missing WifiManager yields UNKNOWN instead of keeping the previous state.
                    val wifiState = context.getWifiManager()?.let { wifiManager ->
                        WifiManager.WifiState.byStateInt(wifiManager.wifiState)
                    } ?: WifiManager.WifiState.UNKNOWN

                    mutableWifiState.value = wifiState
                }
            }
        }

        override fun onNetworkChanged(context: Context) {
            logVerbose("GenX") { "GenX detected that the network has changed." }
            scope.launch {
                mutex.withLock {
                    // connectedWifi may suspend up to 100 ms; holding the mutex meanwhile keeps
                    // the other handlers from overlapping with it.
                    updateWifiIfChanged(connectedWifi(context))
                }
            }
        }

        override fun onAccessPointStateChanged(context: Context) {
            logVerbose("GenX") { "GenX detected that the local hotspot has changed." }
            scope.launch {
                mutex.withLock {
                    val updatedAccessPointState: WifiManager.AccessPointState =
                        context.getWifiManager()?.let { wifiManager ->
                            // The access point state is only reachable through a hidden WifiManager method.
                            val state = runCatching {
                                // A missing method, an invocation error or a non-Int result all
                                // give null, which then falls back to UNKNOWN.
                                wifiManager.javaClass.getMethod("getWifiApState").invoke(wifiManager) as? Int
                            }.getOrNull()
                            state?.let { WifiManager.AccessPointState.byState(it) }
                        } ?: WifiManager.AccessPointState.UNKNOWN

                    mutableAccessPointState.value = updatedAccessPointState
                }
            }
        }
    }

    override fun isWiFiDirectSupported(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)
    }

    /**
     * Reads the platform wifiState through byStateInt, with UNKNOWN when no WifiManager is
     * available, and publishes it when it differs. ENABLING counts as enabled, so this can return
     * true before the radio is fully up.
     */
    override fun isWiFiEnabled(context: Context): Boolean {
        val manager = context.getWifiManager()
        val newWifiState = manager?.wifiState?.let { stateInt ->
            WifiManager.WifiState.byStateInt(stateInt)
        } ?: WifiManager.WifiState.UNKNOWN

        if (newWifiState != mutableWifiState.value) {
            logVerbose("GenX") { "WiFi enabled state changed to $newWifiState" }
            mutableWifiState.value = newWifiState
        }

        return when (newWifiState) {
            WifiManager.WifiState.ENABLED,
            WifiManager.WifiState.ENABLING -> true
            else -> false
        }
    }

    override fun isWiFiSupported(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI)
    }

    /**
     * Any earlier receiver and callback are removed first, so repeated calls do not stack
     * registrations.
     */
    override fun registerBroadcastReceiver(context: Context) {
        logVerbose("GenX") { "Earth registering Broadcast Receiver for WiFi state updates." }

        if (receiverRegistered) {
            context.unregisterReceiver(wifiBroadcastReceiver)
            receiverRegistered = false
        }

        if (networkCallbackRegistered) {
            networkCallben?.let { actualCallback ->
                context.getConnectivityManager()?.unregisterNetworkCallback(actualCallback)
            }
            networkCallbackRegistered = false
        }

        // One receiver object is registered under three filters, each limited to senders holding
        // ACCESS_NETWORK_STATE; the null scheduler runs onReceive on the main thread, and a single
        // unregisterReceiver call removes all three filters.
        context.registerReceiver(
            wifiBroadcastReceiver,
            IntentFilter(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION),
            Manifest.permission.ACCESS_NETWORK_STATE,
            null
        )

        context.registerReceiver(
            wifiBroadcastReceiver,
            IntentFilter(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION),
            Manifest.permission.ACCESS_NETWORK_STATE,
            null
        )

        context.registerReceiver(
            wifiBroadcastReceiver,
            IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"),
            Manifest.permission.ACCESS_NETWORK_STATE,
            null
        )

        receiverRegistered = true

        // Unlike ConnectedWifiNetworkCallback this one stays registered and keeps feeding
        // connectedWifi, writing from whatever thread ConnectivityManager uses and without the
        // receiver's mutex.
        val newNetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                logInfo("GenX") { "Network available: $network" }
                updateWifiIfChanged(wifiForNetwork(context, network))
            }

            override fun onLost(network: Network) {
                logInfo("GenX") { "Network lost: $network" }
                updateWifiIfChanged(null)
            }

            override fun onUnavailable() {
                logVerbose("GenX") { "Network unavailable" }
                updateWifiIfChanged(null)
            }
        }

        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        val connectivityManager = context.getConnectivityManager()

        // Without a ConnectivityManager only the broadcasts stay active and
        // networkCallbackRegistered remains false.
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(request, newNetworkCallback)
            networkCallben = newNetworkCallback
            networkCallbackRegistered = true
        } else {
            logWarn("GenX", null) { "Cannot obtain ConnectivityManager." }
        }
    }

    /**
     * Failures while unregistering are logged, not thrown, and the flags and stored callback are
     * reset either way. Calling this when nothing is registered only produces a logged exception.
     */
    override fun unregisterBroadcastReceiver(context: Context) {
        logVerbose("GenX") { "Earth unregistering Broadcast Receiver for WiFi state updates." }
        try {
            context.unregisterReceiver(wifiBroadcastReceiver)
        } catch (exception: Exception) {
            logError("GenX", exception) { "Exception unregistering broadcast receiver" }
        }
        receiverRegistered = false

        networkCallben?.let { networkCallben ->
            try {
                context.getConnectivityManager()?.let { connectivityManager ->
                    connectivityManager.unregisterNetworkCallback(networkCallben)
                } ?: run {
                    logWarn("GenX", null) { "Cannot obtain ConnectivityManager." }
                }
            } catch (exception: Exception) {
                logError("GenX", exception) { "Exception unregistering $networkCallben" }
            }
        }
        networkCallben = null
        networkCallbackRegistered = false
    }

    /**
     * Publishes only when the new value differs from the current one or has a different bssid;
     * null followed by null does nothing. A disconnect is logged only when there was a previous
     * network.
     */
    internal fun updateWifiIfChanged(updatedWifi: Wifi?) {
        val currentWifi = connectedWifi.value
        val hasChanged = currentWifi != updatedWifi ||
                currentWifi?.bssid != updatedWifi?.bssid
        if (hasChanged) {
            mutableConnectedWifi.value = updatedWifi

            if (updatedWifi != null) {
                logInfo("GenX") { "Connected to WiFi $updatedWifi" }
            } else {
                if (currentWifi != null) {
                    logInfo("GenX") { "Disconnected from WiFi $currentWifi" }
                }

                mutableConnectedWifi.value = null
            }
        }
    }

    /**
     * On Android Q and later the WifiInfo comes from the network's transport info, and on older
     * versions it comes from WifiManager.connectionInfo. The Network's LinkProperties, which may
     * be null, are passed into the wifi conversion, and a null WifiInfo gives null.
     */
    internal fun wifiForNetwork(context: Context, network: Network): Wifi? {
        val connectivityManager = context.getConnectivityManager()
        val linkProperties = connectivityManager?.getLinkProperties(network)
        val wifiInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getConnectivityManager()
                ?.getNetworkCapabilities(network)
                ?.let { networkCapabilities ->
                    networkCapabilities.transportInfo as? WifiInfo
                }
        } else {
            null
        } ?: context.getWifiManager()?.connectionInfo

        return wifiInfo?.let { wifi ->
            wifi.wifi(linkProperties)
        }
    }
}
