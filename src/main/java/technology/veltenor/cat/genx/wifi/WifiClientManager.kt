/*
 * Bridges Android Wi-Fi and Bonjour discovery to a native client manager, which is identified by
 * the handle that nativeCreate returns. On construction it starts two flow collectors in its own
 * scope. One watches Wi-Fi state and restarts scanning when Wi-Fi comes back on while scanning was
 * requested. The other takes Bonjour's candidate clients and passes each one that has a VIN to the
 * native side, together with the current Wi-Fi connection. close() undoes the construction steps
 * and hands nativeDestroy to the dispatcher.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)

package technology.veltenor.cat.genx.wifi

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex

import technology.veltenor.cat.genx.ClientManager
import technology.veltenor.cat.genx.ClientManagerDelegate
import technology.veltenor.cat.genx.GenXDispatcher
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.TransportType
import technology.veltenor.cat.genx.nativeCreate
import technology.veltenor.cat.genx.nativeDestroy
import technology.veltenor.cat.lcclog.logError
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn

@Suppress("DEPRECATION")
internal class WifiClientManager(
    val context: Context,
    override val genXDispatcher: GenXDispatcher,
    val coroutineScope: CoroutineScope,
    private val bonjourManager: BonjourDiscoveryManager,
    internal val wifiManager: WifiManager
) : ClientManager {

    /**
     * The fresh SupervisorJob is a child of the caller's job, so one failing collector does not
     * cancel the other, scope.cancel() in close() leaves coroutineScope running, and cancelling
     * coroutineScope cancels this scope too.
     */
    private val scope = coroutineScope + CoroutineName("WifiClientManager") + SupervisorJob(coroutineScope.coroutineContext[Job])
    override var delegate: ClientManagerDelegate? = null
    override val transportType: TransportType = TransportType.WIFI
    override var reference: Long = 0L
    /**
     * Remembers that scanning was requested, even when start returned Wi-Fi disabled, so the Wi-Fi
     * state collector can start Bonjour once Wi-Fi is enabled; stopScanningForClients clears it.
     */
    private var scanning = false

    private val handlerThread = HandlerThread("WifiHandlerThread")
    /**
     * Guards only the check-and-start of Bonjour discovery in startScanningForClients.
     */
    private val mutex = Mutex()

    init {
        logVerbose("GenX") { "init()" }
        // A reference of 0 means no native manager exists, and close() then skips nativeDestroy.
        reference = nativeCreate(transportType.cgxValue)
        handlerThread.start()
        Handler(handlerThread.looper)

        wifiManager.registerBroadcastReceiver(context)
        wifiManager.wifiState
            .map {
                logVerbose("GenX") { "Wi-Fi state changed: $it" }
                it == WifiManager.WifiState.ENABLED
            }
            .distinctUntilChanged()
            .onEach { enabled -> if (enabled && scanning) startScanningForClients() }
            .launchIn(scope)

        bonjourManager.potentialWifiClients
            .onEach { potentialClients ->
                potentialClients.mapNotNull { potentialClient ->
                    val clientId = potentialClient.vin
                    // Candidates without a VIN are dropped here; the rest are paired with their
                    // VIN.
                    if (clientId != null) {
                        potentialClient to clientId
                    } else {
                        null
                    }
                }.forEach { clientWithId ->
                    val (potentialClient, clientId) = clientWithId
                    // Read for each client at the moment the list is emitted; when no Wi-Fi
                    // connection is known, that client is skipped rather than queued.
                    val wifi = wifiManager.connectedWifi.value
                    if (wifi != null) {
                        nativeOnClientDiscovered(
                            transportType = transportType.cgxValue,
                            reference = reference,
                            id = clientId,
                            wifi = wifi
                        )
                    }
                }
            }.launchIn(scope)
    }

    override fun close() {
        logVerbose("GenX") { "close()" }

        wifiManager.unregisterBroadcastReceiver(context)
        // Clears scanning before the scope is cancelled, so a Wi-Fi enable event that arrives in
        // between cannot start Bonjour again.
        stopScanningForClients()
        delegate?.close()
        delegate = null
        handlerThread.quitSafely()
        // Stops both flow collectors started in init.
        scope.cancel()

        if (reference != 0L) {
            // nativeDestroy runs later on the dispatcher, so close() returns before it finishes.
            genXDispatcher.dispatch {
                nativeDestroy()
                reference = 0L
            }
        }
    }

    /**
     * Asks wifiManager on every read rather than caching a value.
     */
    override val isEnabled: Boolean
        get() = wifiManager.isWiFiEnabled(context)

    override fun removeClient(identifier: String) {
        // Only logs; nothing is removed and no error reaches the caller.
        logError("GenX") { "This operation is not supported by the client manager: $transportType." }
    }

    override fun startScanningForClients(): GenXError? {
        logVerbose("GenX") { "startScanningForClients()" }
        scanning = true

        if (!wifiManager.isWiFiEnabled(context)) {
            logVerbose("GenX") { "startScanningForClients(): Wi-Fi is not enabled" }
            return GenXError.Wifi.Disabled
        }

        // tryLock does not wait. If another call holds the lock, this call skips the Bonjour check
        // entirely and returns null.
        if (mutex.tryLock()) {
            if (!bonjourManager.isBonjourScanningActive) {
                logVerbose("GenX") { "startScanningForClients(): Bonjour discovery is not running, starting it" }
                bonjourManager
                    .startBonjourDiscovery()
                    .onFailure { throwable ->
                        logWarn("GenX", throwable) { "startScanningForClients(): Failed to start Bonjour discovery" }
                        // The lock has to be released here because the early return skips the
                        // unlock below.
                        mutex.unlock()
                        // onFailure is inline, so this returns from startScanningForClients
                        // itself; a failure that is not a GenXError yields null.
                        return throwable as? GenXError
                    }
            } else {
                logVerbose("GenX") { "startScanningForClients(): Bonjour discovery is already running" }
            }
            mutex.unlock()
        }

        return null
    }

    override fun stopScanningForClients(): GenXError? {
        logVerbose("GenX") { "stopScanningForClients()" }
        scanning = false

        // Bonjour is stopped only when it is active, and stopping never reports an error.
        if (bonjourManager.isBonjourScanningActive) {
            logVerbose("GenX") { "stopScanningForClients(): Bonjour discovery is running, stopping it" }
            bonjourManager.stopBonjourDiscovery()
        }

        return null
    }

    /** Hands a client that Bonjour found (its VIN, on the phone's current network) to the native manager. */
    private external fun nativeOnClientDiscovered(transportType: Byte, reference: Long, id: String, wifi: Wifi)
}
