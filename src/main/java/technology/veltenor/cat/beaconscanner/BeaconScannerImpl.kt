package technology.veltenor.cat.beaconscanner

import android.content.Context
import android.content.Intent
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import technology.veltenor.cat.lcclog.logInfo
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn
import kotlin.coroutines.CoroutineContext

/**
 * Scans for the monitored beacons with the AltBeacon library and publishes
 * their proximities and signals.
 *
 * Scanning is only reported as active while beacons are monitored, so the application
 * should call `setMonitoredBeacons()` before `startScanning()`.
 */
internal class BeaconScannerImpl(context: Context, supervisorJob: Job = SupervisorJob(), ioDispatcher: CoroutineDispatcher = Dispatchers.IO) : BeaconScanner, CoroutineScope {

    override val coroutineContext: CoroutineContext
    override val beaconProximities: StateFlow<Set<BeaconProximity>>
    override val beaconSignal: SharedFlow<BeaconSignal>

    /**
     * A mutex to give mutual exclusive access on all functions
     * that change the state of beacon scanner.
     */
    private val stateMutex = Mutex()

    /**
     * The context of the application as provided to the
     * constructor.
     */
    private val context: Context

    /**
     * The parent job of all coroutines of this instance. It gets cancelled by [close].
     */
    private val job: CompletableJob = Job(supervisorJob)

    /**
     * The backing flow for [beaconProximities].
     */
    internal val mutableBeaconProximities = MutableStateFlow(emptySet<BeaconProximity>())

    /**
     * The backing flow for [beaconSignal].
     */
    internal val mutableBeaconSignal = MutableSharedFlow<BeaconSignal>()

    /**
     * The beacons that this instance should scan for.
     */
    internal var monitoredRegions = emptySet<Region>()

    /**
     * The monitored regions in which a beacon is currently found.
     */
    internal var foundRegions = emptySet<Region>()

    /**
     * The last measured proximity of each scanned beacon.
     */
    private val beaconDistances = mutableMapOf<Beacon, BeaconProximity>()

    /**
     * The last signal of each scanned beacon.
     */
    private val beaconSignals = mutableMapOf<Beacon, BeaconSignal>()

    /**
     * The notifiers registered on the beacon manager by this instance.
     */
    private val monitorNotifier: MonitorNotifier
    private val rangeNotifier: RangeNotifier

    /**
     * Converted to a list whose order follows the set.
     */
    override val monitoredBeacons
        get() = monitoredRegions
            .map { it.toBeacon() }

    override val foundBeacons
        get() = foundRegions
            .map { it.toBeacon() }

    /**
     * Whether [startScanning] succeeded and [stopScanning] has not been called since.
     */
    private var scanningStarted: Boolean = false

    /**
     * True only while beacons are monitored and `startScanning()` has succeeded.
     */
    override val scanning: Boolean
        get() = (monitoredBeacons.isNotEmpty()) && (scanningStarted)

    init {
        this.context = context
        this.coroutineContext = job + ioDispatcher + CoroutineName("BeaconScanner") + CoroutineExceptionHandler { _, exception ->
            logWarn("BeaconScanner", exception) { "Received uncaught exception. We can't continue with this error scenario!" }
            // The exception is logged and then rethrown instead of being swallowed.
            throw exception
        }
        this.beaconProximities = mutableBeaconProximities.asStateFlow()
        this.beaconSignal = mutableBeaconSignal.asSharedFlow()

        /**
         * This monitor is important to detect beacons.
         */
        monitorNotifier = object : MonitorNotifier {
            override fun didDetermineStateForRegion(state: Int, region: Region) {
                logVerbose("BeaconScanner") { "Did determine state $state for region $region" }
                // Any state other than INSIDE is handled as the beacon being lost.
                if (state == MonitorNotifier.INSIDE) {
                    onRegionFound(region)
                } else {
                    onRegionLost(region)
                }
            }

            override fun didEnterRegion(region: Region) {
                logVerbose("BeaconScanner") { "Did enter region $region" }
                onRegionFound(region)
            }

            override fun didExitRegion(region: Region) {
                logVerbose("BeaconScanner") { "Did exit region: $region" }
                onRegionLost(region)
            }

            private fun sendBeaconAvailabilityBroadcast(beacon: Beacon, lost: Boolean) {
                val intent = if (lost) {
                    Intent("technology.veltenor.cat.beaconscanner.action.BEACON_LOST")
                } else {
                    Intent("technology.veltenor.cat.beaconscanner.action.BEACON_FOUND")
                }
                intent.putExtra("EXTRA_BEACON", beacon)
                // Only receivers holding the app's beacon permission get the broadcast
                this@BeaconScannerImpl.context.sendBroadcast(
                    intent,
                    this@BeaconScannerImpl.context.packageName + ".beaconscanner.permission.BEACONS"
                )
            }

            private fun onRegionFound(region: Region) {
                // Both the state callback and the enter callback can report the same region.
                // Ranging and the found broadcast therefore happen only once per region, and only
                // for regions that are still monitored.
                if (region in monitoredRegions && region !in foundRegions) {
                    logInfo("BeaconScanner") { "Found beacon region: $region" }
                    foundRegions = foundRegions + region

                    // All `BeaconManager` calls in this class are made on the main dispatcher.
                    launch(Dispatchers.Main) {
                        getBeaconManager().startRangingBeacons(region)
                        sendBeaconAvailabilityBroadcast(region.toBeacon(), false)
                    }
                }
            }

            private fun onRegionLost(region: Region) {
                // Repeated lost events are ignored. A region that was dropped from monitoring
                // while found only has its ranging stopped, with no broadcast and no proximity
                // change.
                if (region in foundRegions) {
                    foundRegions = foundRegions - region
                    launch(Dispatchers.Main) {
                        getBeaconManager().stopRangingBeacons(region)
                    }

                    if (region in monitoredRegions) {
                        val beacon = region.toBeacon()
                        logInfo("BeaconScanner") { "Lost beacon $beacon in ${region.bluetoothAddress}" }

                        beaconDistances.remove(beacon)
                        beaconSignals.remove(beacon)

                        // The proximity flow update runs on the IO dispatcher, while the broadcast
                        // goes out on the main one.
                        launch {
                            mutableBeaconProximities.update { proximities ->
                                proximities.filter { it.beacon != beacon }.toSet()
                            }
                        }
                        launch(Dispatchers.Main) {
                            sendBeaconAvailabilityBroadcast(region.toBeacon(), true)
                        }
                    }
                }
            }
        }

        /**
         * Ranging is important to constantly monitoring if a beacon is still in the range.
         */
        rangeNotifier = RangeNotifier { rangedBeacons, region ->
            val rangedBeacon = rangedBeacons.firstOrNull() ?: return@RangeNotifier
            // An empty ranging result returns above and keeps the last stored values. Otherwise
            // only the first ranged beacon of the region is used.
            val beacon = region.toBeacon()
            val signal = BeaconSignal(beacon, rangedBeacon.rssi, rangedBeacon.txPower)

            // Keyed by beacon, so each ranging result replaces the previous proximity and signal.
            beaconDistances[beacon] = proximityOf(rangedBeacon.distance, beacon)
            beaconSignals[beacon] = signal
            val proximities = beaconDistances.values.toSet()

            launch {
                // Publishes the latest proximity of every beacon still in the map, not just the
                // one that was ranged.
                mutableBeaconProximities.emit(proximities)
                mutableBeaconSignal.emit(signal)
            }
        }

        val beaconManager = getBeaconManager()
        // Matches frames whose bytes 2-3 are 0x0215. They carry three identifiers at bytes 4-19,
        // 20-21 and 22-23, and a power byte at 24.
        beaconManager.beaconParsers.add(
            BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24")
        )

        beaconManager.addMonitorNotifier(monitorNotifier)
        beaconManager.addRangeNotifier(rangeNotifier)

        beaconManager.revertSettings()
    }

    override suspend fun setMonitoredBeacons(beacons: List<Beacon>) = stateMutex.withLock {
        logVerbose("BeaconScanner") { "Setting list of beacons to monitor: $beacons" }

        val previousRegions = monitoredRegions
        // Duplicate beacons collapse into one region here.
        val newRegions = beacons.map { it.toRegion() }.toSet()

        monitoredRegions = newRegions

        // Example: previous {A, B} and new {B, C} removes A, and starts monitoring C only if
        // scanning.
        val deletedRegions = (previousRegions - newRegions).toSet()
        val previousFoundRegions = withContext(Dispatchers.Main) {
            foundRegions.also { foundRegions = it - deletedRegions }
        }

        if (deletedRegions.isNotEmpty()) {
            logVerbose("BeaconScanner") { "Removing beacons: $deletedRegions" }

            deletedRegions.forEach { region ->
                withContext(Dispatchers.Main) {
                    getBeaconManager().stopRangingBeacons(region)
                    getBeaconManager().stopMonitoring(region)
                }
                val beacon = region.toBeacon()
                beaconDistances.remove(beacon)
                beaconSignals.remove(beacon)
                // Only found regions can have a published proximity, so the flow is left alone for
                // the others.
                if (region in previousFoundRegions) {
                    mutableBeaconProximities.update { proximities ->
                        proximities.filter { it.beacon != beacon }.toSet()
                    }
                }
            }
        }

        // Reads the monitored regions that were just replaced. An empty list therefore starts
        // nothing, and scanning that was started with no beacons begins monitoring the new ones
        // here.
        if (scanning) {
            withContext(Dispatchers.Main) {
                (newRegions - previousRegions).forEach {
                    getBeaconManager().startMonitoring(it)
                }
            }
        }
    }

    override suspend fun clearMonitoredBeacons() = stateMutex.withLock {
        logVerbose("BeaconScanner") { "Remove all beacons" }
        monitoredRegions.forEach { region ->
            withContext(Dispatchers.Main) {
                getBeaconManager().stopRangingBeacons(region)
                getBeaconManager().stopMonitoring(region)
            }
        }
        monitoredRegions = emptySet()
        // Captured before `foundRegions` is cleared below.
        val foundRegionsToBeacons = foundRegions.map { it.toBeacon() }
        logVerbose("BeaconScanner") { "Lost beacons: $foundRegionsToBeacons" }
        foundRegionsToBeacons.forEach {
            beaconDistances.remove(it)
            beaconSignals.remove(it)
        }
        // Emitting to a state flow sets its value, so collectors see the empty set.
        mutableBeaconProximities.emit(setOf())
        foundRegions = emptySet()
    }

    /**
     * Starts monitoring the monitored beacons.
     *
     * This method returns null, if scanning was started successfully or was already running.
     */
    override suspend fun startScanning(): BeaconScanner.Error? {
        // The returns inside the lock leave the function and release the mutex. Checks run in this
        // order, and the first failure is returned with scanningStarted left false.
        stateMutex.withLock {
            if (scanningStarted) {
                return null
            }

            logVerbose("BeaconScanner") { "Start scanning" }

            val status = BeaconScanner.status(context)
            if (status != BeaconScanner.Status.BleEnabled) {
                return BeaconScanner.Error.InvalidStatus(status)
            }

            if (!BeaconScanner.isFineLocationPermissionRequiredAndGranted(context)) {
                return BeaconScanner.Error.LocationPermissionRequiredButMissing
            }

            if (!BeaconScanner.isBluetoothScanPermissionRequiredAndGranted(context)) {
                return BeaconScanner.Error.BluetoothScanPermissionRequiredButMissing
            }

            withContext(Dispatchers.Main) {
                monitoredRegions.forEach {
                    getBeaconManager().startMonitoring(it)
                }
            }
            // Set even when no beacons are monitored. `scanning` stays false until
            // `setMonitoredBeacons()` supplies some.
            scanningStarted = true
        }
        return null
    }

    /**
     * Resets the found beacons and their proximities and marks scanning as stopped.
     */
    override suspend fun stopScanning() {
        stateMutex.withLock {
            // Logs only. The reset below runs even when scanning was never started.
            if (!scanningStarted) {
                logVerbose("BeaconScanner") { "Stop stopped scanning" }
            }

            logVerbose("BeaconScanner") { "Stop scanning" }

            // Posted to the main thread, not awaited: VehicleManagerImpl's close() runs this under
            // runBlocking on its calling thread, which may be the main thread.
            val regions = monitoredRegions
            launch(NonCancellable + Dispatchers.Main) {
                regions.forEach { region ->
                    getBeaconManager().stopRangingBeacons(region)
                    getBeaconManager().stopMonitoring(region)
                }
            }

            mutableBeaconProximities.emit(setOf())
            foundRegions = emptySet()
            beaconDistances.clear()
            beaconSignals.clear()
            scanningStarted = false
        }
    }

    override fun close() {
        logVerbose("BeaconScanner") { "Close" }
        // Runs the reset without blocking the calling thread. It is not a child of the job, so
        // the `cancel` below does not stop it.
        launch(NonCancellable) {
            stopScanning()
        }
        getBeaconManager().removeMonitorNotifier(monitorNotifier)
        getBeaconManager().removeRangeNotifier(rangeNotifier)

        // This cancels the job and all of its children. That should make sure
        // that all running actions get canceled too.
        cancel("close()")
    }

    /**
     * The library returns one shared manager per application. Repeated calls therefore reach the
     * same parsers, notifiers and regions.
     */
    internal fun getBeaconManager(): BeaconManager {
        return BeaconManager.getInstanceForApplication(context)
    }

    @MainThread
    internal fun isAppResumed(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.RESUMED

    companion object {

        /**
         * Returns the proximity for the given beacon based on its measured distance.
         */
        fun proximityOf(distance: Double, beacon: Beacon): BeaconProximity {
            // First matching range wins, so the shared bounds 0.5 and 5.0 fall into Near and
            // Immediate, and NaN matches none and becomes Unknown. For example, -1.0 gives
            // Unknown, 0.5 gives Near, 5.0 gives Immediate and 7.2 gives Far.
            return when(distance) {
                in Double.NEGATIVE_INFINITY..<0.0 -> BeaconProximity.Unknown(beacon)
                in 0.0..0.5 -> BeaconProximity.Near(beacon)
                in 0.5..5.0 -> BeaconProximity.Immediate(beacon)
                in 5.0..Double.POSITIVE_INFINITY -> BeaconProximity.Far(beacon)
                else -> BeaconProximity.Unknown(beacon)
            }
        }
    }
}
