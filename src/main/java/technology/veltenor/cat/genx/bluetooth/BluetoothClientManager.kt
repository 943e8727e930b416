/*
 * Runs the BLE scan that finds GenX vehicles and owns one BluetoothClient per device address.
 * startScanningForClients checks the adapter and permissions, then starts the scan on the IO
 * dispatcher with filters for both antenna services, arming a 5 s job that restarts the scan if no
 * callback arrives. Scan results are serialized by resultLock: an unknown address gets a new
 * client that is announced to the delegate, and a known one has its advertisement passed on. A
 * broadcast receiver follows adapter state, resuming a requested scan when Bluetooth comes on, and
 * stopping it and dropping clients when Bluetooth turns off. scanLock is a one-permit semaphore
 * held from a start or stop request until the IO coroutine has made the platform call.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)

package technology.veltenor.cat.genx.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import technology.veltenor.cat.genx.Antenna
import technology.veltenor.cat.genx.ClientManager
import technology.veltenor.cat.genx.ClientManagerDelegate
import technology.veltenor.cat.genx.CoreGenXStatus
import technology.veltenor.cat.genx.GenXDispatcher
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.Logging
import technology.veltenor.cat.genx.TransportType
import technology.veltenor.cat.genx.TypedFrame
import technology.veltenor.cat.genx.TypedFrameType
import technology.veltenor.cat.genx.nativeCreate
import technology.veltenor.cat.genx.nativeDestroy
import technology.veltenor.cat.lcclog.logDebug
import technology.veltenor.cat.lcclog.logError
import technology.veltenor.cat.lcclog.logInfo
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn

/**
 * Labels scan failure codes; 5 and 6 are matched by numeric value, and any other code prints as
 * Unknown(n).
 */
val Int.readableScanError: String
    get() {
        return when (this) {
            ScanCallback.SCAN_FAILED_ALREADY_STARTED -> "ALREADY_STARTED"
            ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "APPLICATION_REGISTRATION_FAILED"
            ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED -> "FEATURE_UNSUPPORTED"
            ScanCallback.SCAN_FAILED_INTERNAL_ERROR -> "INTERNAL_ERROR"
            5 -> "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES"
            6 -> "SCAN_FAILED_SCANNING_TOO_FREQUENTLY"
            else -> "Unknown($this)"
        }
    }


/**
 * Labels adapter states read from ACTION_STATE_CHANGED extras; an unlisted value such as 99 gives
 * "Unknown(99)".
 */
val Int.readableBluetoothState: String
    get() {
        return when (this) {
            BluetoothAdapter.STATE_ON -> "ON"
            BluetoothAdapter.STATE_TURNING_ON -> "TURNING_ON"
            BluetoothAdapter.STATE_OFF -> "OFF"
            BluetoothAdapter.STATE_TURNING_OFF -> "TURNING_OFF"
            // BLE-only states are not part of the public SDK
            15 -> "BLE_ON"
            16 -> "BLE_TURNING_OFF"
            14 -> "BLE_TURNING_ON"
            else -> "Unknown($this)"
        }
    }

/**
 * Takes the scan mode and the connect retry settings it passes to every client it creates.
 * Construction creates a native counterpart and registers the state receiver, and close undoes
 * both.
 */
class BluetoothClientManager(
    val context: Context,
    val bluetoothScanMode: Bluetooth.ScanMode,
    override val genXDispatcher: GenXDispatcher,
    val bluetoothConnectRetryCount: Int,
    val bluetoothConnectRetryDelay: Int,
) : ClientManager {

    /**
     * Main-thread scope: the no-response job runs on the main thread, while scan start and stop
     * are moved to Dispatchers.IO.
     */
    private val scope = MainScope()

    override val transportType: TransportType = TransportType.BLUETOOTH_LE

    override var delegate: ClientManagerDelegate? = null
    /**
     * Handle returned by nativeCreate; 0 means no native object, and close destroys it only when
     * it is non-zero.
     */
    override var reference: Long = 0L

    /**
     * Whether a caller wants scanning. It is set by startScanningForClients even when that returns
     * an error, and cleared by stop and close. The receiver uses it to restart after the adapter
     * comes back, and onScanResult drops results while it is false.
     */
    private var scanRequested = false
    /**
     * Null when registration threw SecurityException, so close skips unregistering.
     */
    private var bluetoothStateReceiver: BroadcastReceiver?

    internal val isBleEnabled = MutableStateFlow(Bluetooth.isBleEnabled(context))

    /**
     * Keyed by device address and touched from scan callbacks, the dispatcher and client removal
     * on different threads.
     */
    internal val clients = ConcurrentHashMap<String, BluetoothClient>()
    /**
     * The pending restart job from startTimerToRestartScanIfNotResponsive, or null.
     */
    private var noResponseJob: Job? = null

    /**
     * A Semaphore rather than a lock, because the permit taken on the caller's thread is released
     * by a coroutine on an IO thread, which a ReentrantLock does not allow.
     */
    private val scanLock = Semaphore(1)
    /**
     * Set when a result arrives or the platform reports the scan as already started; cleared on
     * other failures and once a stop has run.
     */
    internal val scanning = AtomicBoolean(false)

    /**
     * Serializes onScanResult bodies, so the containsKey check and client creation of one result
     * do not interleave with another.
     */
    private val resultLock = Semaphore(1)
    private val scanCallback = object : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            // Any callback, failure included, counts as a response, so the restart job is
            // cancelled first.
            cancelNoResponseCancellationJob()

            when (errorCode) {
                SCAN_FAILED_ALREADY_STARTED -> {
                    logDebug("GenX") { "ScanCallback: onScanFailed: Scan already started." }
                    // The platform still has this callback registered, so the scan is treated as
                    // running.
                    scanning.set(true)
                }

                else -> {
                    logWarn("GenX", null) { "ScanCallback: onScanFailed: Scan failed (errorCode = $errorCode)." }
                    scanning.set(false)

                    delegate?.also {
                        val status = CoreGenXStatus.clientScanFailed
                        val message = "errorCode = $errorCode (${errorCode.readableScanError})."
                        // Reported through the dispatcher as a CoreGenX clientScanFailed error
                        // carrying the code and its label.
                        reportCoreGenXScanError(status, message)
                    } ?: run {
                        logWarn("GenX", null) { "ScanCallback: onScanFailed: Cannot call delegate, delegate is nil (errorCode = $errorCode)." }
                    }
                }
            }
        }

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            // The restart job is cancelled on the first result and not armed again here, so later
            // silence of the scan does not trigger a restart.
            cancelNoResponseCancellationJob()

            // Taken before waiting on resultLock, so it records arrival time, and results queued
            // behind each other keep their order for updateAdvertisement.
            val advertisementDate = Instant.now()

            resultLock.acquire()

            // Each early return releases resultLock itself, because the release at the end is
            // skipped.
            if (!isEnabled) {
                logWarn("GenX", null) { "ScanCallback: onScanResult: Manager is no longer enabled." }
                resultLock.release()
                return
            }

            if (!scanRequested) {
                logWarn("GenX", null) { "ScanCallback: onScanResult: Scanning was not requested while a scan result has been received." }
                resultLock.release()
                return
            }

            if (!scanning.getAndSet(true)) {
                logDebug("GenX") { "ScanCallback: onScanResult: Scanning has started." }
            }

            logScanning { "ScanCallback: onScanResult: callbackType = $callbackType, result = $result." }
            // return@run leaves only this block, so every path inside still reaches the release
            // after it.
            run {
                result ?: return@run
                val scanRecord = result.scanRecord ?: return@run
                val innerAdvertisementData = scanRecord.serviceData[Bluetooth.innerAntennaServiceDataUUID]
                val outerAdvertisementData = scanRecord.serviceData[Bluetooth.outerAntennaServiceDataUUID]
                // Inner antenna data wins when a record carries both; a record with neither, or
                // with empty data, is ignored.
                val optAdvertisementData = innerAdvertisementData ?: outerAdvertisementData ?: return@run
                val advertisementData = if (optAdvertisementData.isEmpty()) return@run else optAdvertisementData
                // Service and antenna both follow which data key was present, e.g. outer-only data
                // gives the outer service and Antenna.OUTER.
                val service = if (innerAdvertisementData != null) Bluetooth.innerAntennaServiceUUID.uuid else Bluetooth.outerAntennaServiceUUID.uuid
                val antenna = if (innerAdvertisementData != null) Antenna.INNER else Antenna.OUTER
                val device = result.device

                logScanning { "ScanCallback: onScanResult: address = ${device.address}, antenna = $antenna, date = $advertisementDate, advertisementData = ${advertisementData.contentToString()}, result = $result." }

                // The check and the insert are not atomic: the client is created here but inserted
                // later on the dispatcher.
                if (!clients.containsKey(device.address)) {
                    logScanning { "ScanCallback: onScanResult: Device $device is new, will create and add it." }

                    // Constructing a client already starts its handler thread and timer, so a
                    // client that loses the insert race below must be closed.
                    val client = BluetoothClient(
                        context,
                        this@BluetoothClientManager,
                        genXDispatcher,
                        antenna,
                        service,
                        device,
                        bluetoothConnectRetryCount,
                        bluetoothConnectRetryDelay
                    )

                    genXDispatcher.dispatch {
                        // putIfAbsent keeps the first client for an address; a second one created
                        // before the first was inserted is closed instead of announced.
                        if (clients.putIfAbsent(device.address, client) == null) {
                            // The first advertisement payload is handed over together with the
                            // client; later ones travel as Advertisement frames through
                            // updateAdvertisement.
                            delegate?.clientManagerDidDiscoverClient(client, advertisementData)
                            logVerbose("GenX") { "ScanCallback: Added client for device $device (delegate is notified)." }
                        } else {
                            client.close()
                        }
                    }
                } else {
                    clients[device.address]?.also { client ->
                        val typedClientFrame = TypedFrame(TypedFrameType.Advertisement, advertisementData)
                        // False only when the client has no delegate; the client is then removed,
                        // and a later result for the address creates a new one.
                        val updated = client.updateAdvertisement(typedClientFrame, advertisementDate)
                        if (updated) {
                            logScanning { "ScanCallback: onScanResult: Device $device exists, advertisement updated." }
                        } else {
                            logWarn("GenX", null) { "ScanCallback: onScanResult: Device $device exists, advertisement not updated, removing it." }
                            removeClient(device.address)
                        }
                    }
                }
            }

            resultLock.release()
        }
    }

    /**
     * Does nothing but clear the field when no job is pending.
     */
    internal fun cancelNoResponseCancellationJob() {
        noResponseJob?.also { job ->
            logVerbose("GenX") { "Cancelling no-response cancellation job." }
            job.cancel()
        }
        noResponseJob = null
    }

    /**
     * Queried live on every read, unlike isBleEnabled, which only changes when the receiver sees
     * ON or TURNING_OFF.
     */
    override val isEnabled get() = Bluetooth.isBleEnabled(context)

    init {
        bluetoothStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent ?: return
                // A missing extra reads as STATE_OFF, which matches neither branch below.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
                val previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)
                logDebug("GenX") { "Bluetooth state changed from $previousState to $state." }
                // Runs for every state change, intermediate ones included, and reports the live
                // isEnabled value.
                propagateClientManagerState()
                when (state) {
                    BluetoothAdapter.STATE_ON -> {
                        logInfo("GenX") { "Bluetooth adapter is enabled." }
                        isBleEnabled.value = true
                        if (scanRequested) {
                            logInfo("GenX") { "Bluetooth adapter is enabled and scanning was requested, will start scanning." }
                            // forceStart bypasses the already-scanning shortcut, so the scan is
                            // started even if the scanning flag is still set.
                            startScanningForClients(true)?.also { error ->
                                logWarn("GenX", error) { "Will not scan because the manager was unable to start scanning." }
                            }
                        }
                    }

                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        logInfo("GenX") { "Bluetooth adapter is being disabled." }
                        isBleEnabled.value = false
                        if (scanning.get()) {
                            logVerbose("GenX") { "Scanning is stopped because the Bluetooth adapter is being disabled." }
                            // Blocks the receiver's thread until any start or stop in flight has
                            // released the permit; stopScan's coroutine gives it back.
                            scanLock.acquireUninterruptibly()
                            stopScan()
                        }
                        // Each client is removed and reported unreachable later, on the
                        // dispatcher.
                        removeAllClientsThatShouldBeRemoved()
                    }
                }
            }
        }
        logVerbose("GenX") { "Initializing ClientManager." }
        // Created before the receiver is registered, so a failed registration still leaves a
        // working manager that only lacks state tracking.
        reference = nativeCreate(transportType.cgxValue)

        try {
            // A SecurityException here only disables adapter state tracking.
            context.registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        } catch (exception: SecurityException) {
            logError("GenX", exception) { "Could not register the Bluetooth state receiver." }
            bluetoothStateReceiver = null
        }
    }

    /**
     * Public entry without forcing: a scan already running is left alone.
     */
    override fun startScanningForClients(): GenXError? {
        logDebug("GenX") { "startScanningForClients()" }
        return startScanningForClients(forceStart = false)
    }

    /**
     * Checks run in a fixed order and the first failure wins, e.g. with Bluetooth off and location
     * missing the result is Disabled. scanRequested is set before the checks, so a scan refused
     * because Bluetooth is off starts later when the receiver sees STATE_ON. A null return means
     * the start was queued; startScan problems show up later in onScanFailed or only in the log.
     */
    internal fun startScanningForClients(forceStart: Boolean): GenXError? {
        scanLock.acquireUninterruptibly()
        logVerbose("GenX") { "startScanningForClients(forceStart = $forceStart)" }
        scanRequested = true
        val isBluetoothEnabled = Bluetooth.isBleEnabled(context)
        propagateClientManagerState()
        // Every early return releases the permit itself; on the success path the coroutine
        // releases it.
        if (!forceStart && scanning.get()) {
            logDebug("GenX") { "Already scanning." }
            scanLock.release()
            return null
        } else if (!isBluetoothEnabled) {
            logWarn("GenX", null) { "Cannot scan because Bluetooth is disabled." }
            scanLock.release()
            return GenXError.Bluetooth(BluetoothError.Disabled)
        } else if (!Bluetooth.isFineLocationPermissionRequiredAndGranted(context)) {
            logWarn("GenX", null) { "Cannot scan because the location permission is missing." }
            scanLock.release()
            return GenXError.Bluetooth(BluetoothError.LocationPermissionRequiredButMissing)
        } else if (!Bluetooth.isBluetoothScanPermissionRequiredAndGranted(context)) {
            logWarn("GenX", null) { "Cannot scan because the BLUETOOTH_SCAN permission is missing." }
            scanLock.release()
            return GenXError.Bluetooth(BluetoothError.BluetoothScanPermissionRequiredButMissing)
        } else if (!Bluetooth.isBluetoothConnectPermissionRequiredAndGranted(context)) {
            logWarn("GenX", null) { "Cannot scan because the BLUETOOTH_CONNECT permission is missing." }
            scanLock.release()
            return GenXError.Bluetooth(BluetoothError.BluetoothConnectPermissionRequiredButMissing)
        }

        // Filters in one list are ORed, so a device advertising either antenna service passes.
        val scanFilters = listOf(
            ScanFilter.Builder().setServiceUuid(Bluetooth.outerAntennaServiceUUID).build(),
            ScanFilter.Builder().setServiceUuid(Bluetooth.innerAntennaServiceUUID).build()
        )

        val scanSettings = ScanSettings.Builder().setScanMode(bluetoothScanMode.value).build()

        // The scan lock acquired above is released once the scan has been started.
        scope.launch(Dispatchers.IO) {
            try {
                // The scanner is null while the adapter is off; the scan is then skipped with a
                // log entry and no error to the caller.
                val bluetoothLeScanner = context.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner
                if (bluetoothLeScanner != null) {
                    bluetoothLeScanner.startScan(scanFilters, scanSettings, scanCallback)
                    logDebug("GenX") { "BLE scan start (callback = $scanCallback, scanSettings = $scanSettings)." }
                    // Armed only after startScan returned, so the 5 s count starts at the platform
                    // call.
                    startTimerToRestartScanIfNotResponsive(scanFilters, scanSettings)
                } else {
                    logWarn("GenX", null) { "BLE scan cannot start, no BluetoothLeScanner is available." }
                }
            } catch (securityException: SecurityException) {
                logError("GenX", securityException) { "SecurityException was thrown by startScan (${securityException.message})." }
            } finally {
                scanLock.release()
            }
        }
        return null
    }

    /**
     * Waits timeoutPeriodForScanResponsesInMilliseconds (5000 ms), then stops and restarts the
     * scan once; it does not re-arm itself and does not take scanLock.
     */
    private fun startTimerToRestartScanIfNotResponsive(scanFilters: List<ScanFilter>, scanSettings: ScanSettings) {
        noResponseJob = scope.launch {
            delay(Bluetooth.timeoutPeriodForScanResponsesInMilliseconds.milliseconds)
            logWarn("GenX", null) { "No scan response received in time, restarting BLE scan." }
            val bluetoothLeScanner = context.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner
            bluetoothLeScanner?.stopScan(scanCallback)
            bluetoothLeScanner?.startScan(scanFilters, scanSettings, scanCallback)
        }
    }

    /**
     * Stops scanning, closes and forgets every client, unregisters the receiver, closes the
     * delegate, and finally destroys the native object on the dispatcher. Clients are closed
     * without any delegate notification, unlike the removal paths below.
     */
    override fun close() {
        logVerbose("GenX") { "Closing ClientManager." }
        stopScan()
        scanRequested = false
        scanning.set(false)
        scanLock.release()
        resultLock.release()
        clients.values.forEach { it.close() }
        clients.clear()
        bluetoothStateReceiver?.also {
            try {
                context.unregisterReceiver(it)
            } catch (exception: IllegalStateException) {
                logError("GenX", exception) { "Could not unregister the Bluetooth state receiver." }
            }
        }
        bluetoothStateReceiver = null
        delegate?.close()
        delegate = null
        cancelNoResponseCancellationJob()
        // reference is reset inside the dispatched block, so it stays non-zero until nativeDestroy
        // has run.
        if (reference != 0L) genXDispatcher.dispatch {
            logVerbose("GenX") { "nativeDestroy..." }
            nativeDestroy()
            logVerbose("GenX") { "nativeDestroyed." }
            reference = 0
        }
    }

    /**
     * Reports the live enabled state, not the isBleEnabled flow.
     */
    internal fun propagateClientManagerState() {
        delegate?.also { delegate ->
            genXDispatcher.dispatch { delegate.clientManagerDidUpdatedState(isEnabled, transportType) }
        }
    }

    internal fun removeAllClientsThatShouldBeRemoved() {
        logVerbose("GenX") { "Removing all clients that should be removed." }
        // Removal is only queued here; iterating a ConcurrentHashMap tolerates entries vanishing
        // while the loop runs.
        for ((_, client) in clients) genXDispatcher.dispatch { deviceShouldBeRemovedAfterAdvertisementStopped(client) }
    }

    internal fun reportCoreGenXScanError(
        status: CoreGenXStatus,
        message: String
    ) {
        delegate?.also { delegate ->
            genXDispatcher.dispatch { delegate.clientManagerDidEncounteredError(GenXError.CoreGenX(status, message), transportType) }
        }
    }

    /**
     * The message lambda is evaluated only when scan-response logging is on, so frequent scan
     * results build no strings otherwise.
     */
    internal fun logScanning(message: () -> String) {
        if (Logging.isScanResponseLoggingEnabled) logVerbose("GenX") { message() }
    }

    /**
     * Callers must hold scanLock before calling this, because the launched coroutine always
     * releases it in its finally block. The stop call and the release happen later on the IO
     * dispatcher, not before this returns.
     */
    @SuppressLint("MissingPermission")
    internal fun stopScan() {
        logVerbose("GenX") { "Stopping BLE scan." }
        // The restart job is cancelled at once, before the asynchronous stop.
        cancelNoResponseCancellationJob()
        scope.launch(Dispatchers.IO) {
            try {
                context.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
                logDebug("GenX") { "BLE scan stop (callback = $scanCallback)." }
            } catch (exception: SecurityException) {
                logError("GenX", exception) { "SecurityException was thrown by stopScan (${exception.message})." }
            } finally {
                // Cleared even when stopScan threw, so a later start is not blocked by the
                // already-scanning shortcut.
                scanning.set(false)
                scanLock.release()
            }
        }
    }

    /**
     * scanRequested is cleared and clients are queued for removal before any check, so even an
     * error return ends the request and drops the clients. Only the success path reaches stopScan,
     * whose coroutine releases the permit; the error paths release it here.
     */
    override fun stopScanningForClients(): GenXError? {
        logDebug("GenX") { "stopScanningForClients()" }
        scanLock.acquireUninterruptibly()
        scanRequested = false
        removeAllClientsThatShouldBeRemoved()
        val isBluetoothEnabled = Bluetooth.isBleEnabled(context)
        if (!isBluetoothEnabled) {
            logWarn("GenX", null) { "Cannot stop scanning because Bluetooth is disabled." }
            propagateClientManagerState()
            scanning.set(false)
            scanLock.release()
            return GenXError.Bluetooth(BluetoothError.Disabled)
        }
        val isBluetoothScanPermissionMissing = !Bluetooth.isBluetoothScanPermissionRequiredAndGranted(context)
        if (isBluetoothScanPermissionMissing) {
            logWarn("GenX", null) { "Cannot stop scanning because the BLUETOOTH_SCAN permission is missing." }
            scanning.set(false)
            scanLock.release()
            return GenXError.Bluetooth(BluetoothError.BluetoothScanPermissionRequiredButMissing)
        }
        stopScan()
        return null
    }

    /**
     * No delegate notification, unlike deviceDisconnected; an unknown identifier only produces the
     * log line.
     */
    override fun removeClient(identifier: String) {
        val removedClient = clients.remove(identifier)
        removedClient?.close()
        logInfo("GenX") { "Removed device $identifier from clients." }
    }

    /**
     * The delegate is told about the passed client even when its address was no longer in the map.
     */
    internal fun deviceDisconnected(bluetoothClient: BluetoothClient) {
        val device = bluetoothClient.bluetoothDevice
        logInfo("GenX") { "Device $device disconnected." }
        val removedClient = clients.remove(device.address)
        removedClient?.close()
        genXDispatcher.dispatch {
            delegate?.also { delegate ->
                delegate.clientDidBecameUnreachable(bluetoothClient)
                logVerbose("GenX") { "Disconnected client $bluetoothClient was removed (delegate is notified)." }
            }
        }
    }

    /**
     * Same removal and notification as deviceDisconnected, with only the log text differing;
     * removeAllClientsThatShouldBeRemoved calls it on the dispatcher.
     */
    internal fun deviceShouldBeRemovedAfterAdvertisementStopped(bluetoothClient: BluetoothClient) {
        val device = bluetoothClient.bluetoothDevice
        logInfo("GenX") { "Device $device should be removed after its advertisement stopped." }
        val removedClient = clients.remove(device.address)
        removedClient?.close()
        genXDispatcher.dispatch {
            delegate?.also {
                it.clientDidBecameUnreachable(bluetoothClient)
                logVerbose("GenX") { "Client $bluetoothClient was removed (delegate is notified)." }
            }
        }
    }
}
