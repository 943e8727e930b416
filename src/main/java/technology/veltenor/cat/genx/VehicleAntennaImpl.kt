/*
 * Represents one vehicle antenna backed by a native object: construction creates the native
 * handle, and close() hands its destruction to the GenX dispatcher. Transports are fetched lazily
 * through getTransport(), which checks a concurrent map and otherwise creates the native transport
 * on the dispatcher, then rebuilds a job that folds every cached transport's reachability into one
 * flow. Native callbacks such as onErrorEncountered and the incompatibility hooks become events on
 * buffered shared flows, while update() changes remote credentials and beacon values in place. The
 * Inner and Outer subclasses fix the antenna kind: Inner exposes Bluetooth LE and Wi-Fi
 * transports, Outer only Bluetooth LE.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)

package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleAntennaTransportImpl
import android.content.Context
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import technology.veltenor.cat.beaconscanner.Beacon
import technology.veltenor.cat.beaconscanner.BeaconProximity
import technology.veltenor.cat.genx.crypto.CredentialStore
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.RemoteCredentials
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * Holds the per-antenna state shared by both subclasses; initialBLEState and initialWifiState seed
 * the client-manager flows that a transport reads when it is first created.
 */
internal sealed class VehicleAntennaImpl(
    final override val credentialsStore: CredentialStore,
    private val context: Context,
    information: VehicleAntenna.Information,
    private val linkedParametersRequestValues: LinkParameters.RequestValues = LinkParameters.RequestValues(),
    override val deviceInformation: DeviceInformation,
    override val genXDispatcher: GenXDispatcher,
    private val scanningManager: WeakReference<ScanningManager>,
    coroutineScope: CoroutineScope,
    val initialBLEState: Boolean = false,
    val initialWifiState: Boolean = false
) : InternalVehicleAntenna {

    /**
     * Collects the combined reachability of the transports cached when it was launched; it is
     * replaced each time a transport is added and cancelled by close().
     */
    private var reachabilityJob: Job? = null

    /**
     * Holds at most one transport per type; it is read from any caller thread in getTransport()
     * and written from getOrCreateTransport() and close().
     */
    private val transports = ConcurrentHashMap<TransportType, InternalVehicleAntennaTransport>()

    override var information: VehicleAntenna.Information = information
        set(value) {
            // Only a real change is stored and emitted, so assigning an equal value produces no
            // informationUpdated event.
            if (field != value) {
                field = value
                informationUpdated.tryEmit(value)
            }
        }

    init {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { "init(): Creating ${javaClass.simpleName} for ${information.identifier}" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
    }

    /**
     * Built during construction from the initial information. It runs on the constructing thread
     * because nativeCreate is not marked RequiresGenXDispatch. close() resets it to 0 after
     * nativeDestroy, and that 0 stops a second destroy.
     */
    final override var reference: Long = nativeCreate(
        vin = identifier.vin,
        antenna = identifier.antenna.cgxAntenna.rawValue,
        localKeyPair = information.localKeyPair,
        credentialsStore = credentialsStore,
        remoteCredentials = information.remoteCredentials
    )

    /**
     * Remembers the last client-manager state per radio, so a transport created later starts with
     * it; see setClientManagerState().
     */
    private val bleEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(initialBLEState)
    override val isBluetoothEnabled: StateFlow<Boolean> = bleEnabledState.asStateFlow()
    private val wifiEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(initialWifiState)
    override val isWifiEnabled: StateFlow<Boolean> = wifiEnabledState.asStateFlow()

    /**
     * Coroutines of this antenna and its transports run here. The SupervisorJob keeps one failing
     * child from cancelling its siblings, and close() cancels the whole scope on the dispatcher.
     */
    internal val antennaCoroutineScope: CoroutineScope =
        coroutineScope +
                SupervisorJob() +
                CoroutineName("VehicleAntenna") +
                CoroutineExceptionHandler { _, exception ->
                    logWarn("GenX", exception) { "handleException(): Uncaught exception occurred in coroutines" }
                    // The exception is logged and then rethrown rather than swallowed.
                    throw exception
                }

    /**
     * Starts with the three vehicle beacon UUIDs carrying this antenna's major and minor, plus the
     * pairing UUID with fixed values that update() never rewrites. distinct() drops entries that
     * end up equal.
     */
    override val beaconsToSearch: MutableStateFlow<List<Beacon>> = MutableStateFlow(
        (listOf(
            VehicleManager.alertBeaconUUID,
            VehicleManager.standardBeaconUUID,
            VehicleManager.legacyBeaconUUID
        ).map { uuid ->
            Beacon(uuid, this.information.beaconMajor, this.information.beaconMinor)
        } + Beacon(VehicleManager.pairingBeaconUUID, 81u, 77u)).distinct()
    )

    override val foundBeacons: MutableStateFlow<Set<BeaconProximity>> =
        MutableStateFlow(emptySet())

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails. A slow collector sees only the
     * newest error, and errors emitted while nothing collects are lost.
     */
    override val encounteredError: MutableSharedFlow<Pair<TransportType, GenXError>> =
        MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * transports is still empty at this point, so this always starts UNREACHABLE;
     * updateReachabilityJob() drives it once a transport exists.
     */
    override val reachability: MutableStateFlow<Reachability> = MutableStateFlow(
        if (transports.values.any { it.reachability.value == Reachability.REACHABLE })
            Reachability.REACHABLE
        else
            Reachability.UNREACHABLE
    )

    override val softwareStackIncompatibility = MutableSharedFlow<SoftwareStackIncompatibility>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * update() can assign information twice in one call, so with this one-slot buffer a slow
     * collector may see only the later value.
     */
    override val informationUpdated: MutableSharedFlow<VehicleAntenna.Information> =
        MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private external fun nativeCreate(
        vin: String,
        antenna: Int,
        localKeyPair: EdDSASigning.KeyPair,
        credentialsStore: CredentialStore,
        remoteCredentials: RemoteCredentials
    ): Long

    @RequiresGenXDispatch
    private external fun nativeUpdateRemoteCredentials(remoteCredentials: RemoteCredentials): Int

    @RequiresGenXDispatch
    private external fun nativeGetLamVersion(): Int

    @RequiresGenXDispatch
    private external fun nativeGetTransport(transportType: Byte): Long

    @RequiresGenXDispatch
    @JvmName("nativeCreateQPM1")
    internal external fun nativeCreateQPM1(lamSecret: ByteArray): ByteArray

    @RequiresGenXDispatch
    private external fun nativeDestroy()

    override suspend fun calculateQPM1(lamSecret: ByteArray): ByteArray {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { "calculateQPM1(): lamSecret size = ${lamSecret.size}" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // The native call runs on the GenX dispatcher and the caller suspends until it returns the
        // computed bytes; only the secret's size is logged, never its content.
        return genXDispatcher.dispatchSuspendedWithValue {
            nativeCreateQPM1(lamSecret)
        }
    }

    /**
     * Runs the native query on the GenX dispatcher and wraps the returned version in a successful
     * Result.
     */
    override suspend fun getLamVersion(): Result<Int> =
        genXDispatcher.dispatchSuspendedWithResult {
            Result.success(nativeGetLamVersion())
        }

    @RequiresGenXDispatch
    override fun update(information: VehicleAntenna.Information): GenXError? {
        // Changes to the key pair or identifier are only warned about; update() carries on and
        // never applies them.
        if (this.information.localKeyPair != information.localKeyPair) {
            logWarn("GenX", null) { "update(): Only remote credentials and beacon values can be updated" }
        }
        if (information.identifier != identifier) {
            logWarn("GenX", null) { "update(): Only remote credentials and beacon values can be updated" }
        }
        // Credentials are sent to native code only when they differ. On a native error update()
        // returns at once, leaving the beacon values and information untouched.
        if (this.information.remoteCredentials != information.remoteCredentials) {
            checkStatus { nativeUpdateRemoteCredentials(information.remoteCredentials) }?.let { error ->
                logWarn("GenX", error) { "update(): Failed to update remote credentials" }
                return error
            }

            LCCLog.log(
                LogMessage(
                    "GenX",
                    LogLevel.Verbose,
                    { "update(): Updated remote credentials of $this" },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )

            // Only the credentials are copied into information here, which fires
            // informationUpdated before the beacon step runs.
            this.information = this.information.copy(
                remoteCredentials = information.remoteCredentials
            )
        }

        // Every non-pairing beacon takes the new major and minor. For example, with major 5 and
        // minor 6, three beacons at (1, 2) become (5, 6), while the pairing beacon keeps its fixed
        // pair.
        beaconsToSearch.update { beacons ->
            beacons.map {
                if (it.proximityUUID != VehicleManager.pairingBeaconUUID)
                    it.copy(
                        major = information.beaconMajor,
                        minor = information.beaconMinor
                    )
                else
                    it
            }.distinct()
                .also { updatedBeacons ->
                    LCCLog.log(
                        LogMessage(
                            "GenX",
                            LogLevel.Verbose,
                            { "update(): beaconsToSearch = $updatedBeacons" },
                            null,
                            correctedClassFromThisDoNotUse(),
                            Thread.currentThread().name
                        )
                    )
                }
        }

        // Runs even when nothing changed; the setter then sees an equal value and emits nothing.
        this.information = this.information.copy(
            beaconMajor = information.beaconMajor,
            beaconMinor = information.beaconMinor
        )

        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Info,
                { "update(): Updated information for ${information.identifier}" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // null signals that every requested change was applied.
        return null
    }

    override fun close() {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { "close()" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // The reachability job stops first, so reachability changes caused by closing the
        // transports are no longer collected.
        reachabilityJob?.cancel("close()")
        reachabilityJob = null

        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Debug,
                { "close(): Closing all transports of $this" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // Transports are closed and dropped from the map before the native antenna is destroyed.
        transports.values.forEach { it.close() }
        transports.clear()

        // Destruction and scope cancellation are handed to the GenX dispatcher. The 0 check makes
        // a repeated close() skip nativeDestroy.
        genXDispatcher.dispatch {
            if (reference != 0L) {
                nativeDestroy()
                reference = 0
            }
            // Cancelled only after the native object is gone, which also stops the transport
            // coroutines launched in this scope.
            antennaCoroutineScope.cancel("close()")
        }
    }

    /**
     * Fast path: a cached transport is returned without going through the dispatcher. A null
     * result means no native transport of this type exists.
     */
    suspend fun getTransport(transportType: TransportType): InternalVehicleAntennaTransport? {
        val transport = transports[transportType]
        if (transport != null)
            return transport

        // nativeGetTransport must run on the GenX dispatcher.
        return genXDispatcher.dispatchSuspendedWithValue {
            getOrCreateTransport(transportType)
        }
    }

    /** The dispatcher-side half of [getTransport]: the stored transport, else a new native one. */
    internal fun getOrCreateTransport(transportType: TransportType): InternalVehicleAntennaTransport? {
        // The map is checked again on the dispatcher, because another caller may have added
        // this transport after getTransport's lookup.
        if (transports.containsKey(transportType)) {
            return transports[transportType]
        }

        // A 0 reference means native code has no such transport. Nothing is cached in that case,
        // so a later call asks native code again.
        val transportReference = nativeGetTransport(transportType.cgxValue)
        if (transportReference == 0L) {
            logWarn("GenX", null) { "getTransport(): No native transport available for $transportType" }
            return null
        }

        // The new transport starts with the stored client-manager state for its radio.
        val enabled = when (transportType) {
            TransportType.BLUETOOTH_LE -> isBluetoothEnabled.value
            TransportType.WIFI -> isWifiEnabled.value
            // The other transport types always start disabled. setClientManagerState() keeps
            // no state for them.
            TransportType.BLE_WIFI, TransportType.INVALID -> false
        }

        return VehicleAntennaTransportImpl(
            transportReference,
            transportType,
            context,
            linkedParametersRequestValues,
            this,
            scanningManager,
            antennaCoroutineScope,
            enabled
        ).also {
            // The transport is cached first, so the rebuilt reachability job includes the
            // transport just added.
            transports[transportType] = it
            updateReachabilityJob()
        }
    }

    private fun updateReachabilityJob() {
        this.reachabilityJob?.cancel("updateReachabilityJob() called")
        this.reachabilityJob = antennaCoroutineScope.launch {
            // combine works on a snapshot of the cached transports. For example, BLE UNREACHABLE
            // and Wi-Fi REACHABLE give REACHABLE; only when all are UNREACHABLE does the antenna
            // turn UNREACHABLE. It is called only after an insert, so the array is never empty.
            combine(*transports.values.map { it.reachability }.toTypedArray()) { reachabilities ->
                if (reachabilities.any { it == Reachability.REACHABLE }) {
                    reachability.update { Reachability.REACHABLE }
                } else {
                    reachability.update { Reachability.UNREACHABLE }
                }
            }.collect()
        }
    }

    override fun updateBeaconProximities(beaconProximities: Set<BeaconProximity>) {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { "updateBeaconProximities(): beaconProximities = $beaconProximities" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // Keeps only proximities of searched beacons that are Near or Immediate. Other readings,
        // unknown beacons and an empty input yield an empty set, which replaces the previous set
        // wholesale.
        val matchingBeacons = beaconProximities.filter {
            beaconsToSearch.value.contains(it.beacon) &&
                    (it is BeaconProximity.Near || it is BeaconProximity.Immediate)
        }

        foundBeacons.value = matchingBeacons.toSet()
    }

    /**
     * Native code passes the transport as a byte, which is converted to a TransportType before
     * emitting.
     */
    override fun onErrorEncountered(cgxTransportType: Byte, error: GenXError) {
        encounteredError.tryEmit(
            Pair(
                cgxTransportType.transportType,
                error
            )
        )
    }

    /**
     * BLE and Wi-Fi state is stored for transports not yet created and also forwarded to an
     * existing transport of that type. Other types are only forwarded.
     */
    override fun setClientManagerState(transportType: TransportType, enabled: Boolean) {
        when (transportType) {
            TransportType.BLUETOOTH_LE -> bleEnabledState.value = enabled
            TransportType.WIFI -> wifiEnabledState.value = enabled
            TransportType.BLE_WIFI, TransportType.INVALID -> {}
        }

        transports[transportType]?.setClientManagerState(enabled)
    }

    override fun onIncompatibleAppVersion() {
        // The two native version-mismatch callbacks map onto the two incompatibility kinds of the
        // buffered flow.
        softwareStackIncompatibility.tryEmit(SoftwareStackIncompatibility.APPLICATION_VERSION)
    }

    override fun onIncompatibleAntennaVersion() {
        softwareStackIncompatibility.tryEmit(SoftwareStackIncompatibility.ANTENNA_VERSION)
    }

    override fun toString(): String {
        // Shows the native reference, which reads 0 once close() has destroyed the native object.
        return "VehicleAntennaImpl(identifier=$identifier, reference=$reference)"
    }

    /**
     * Inner antenna: it uses the default link parameters and exposes both Bluetooth LE and Wi-Fi
     * transports.
     */
    internal class Inner(
        credentialsStore: CredentialStore,
        context: Context,
        vin: String,
        localKeyPair: EdDSASigning.KeyPair,
        remoteCredentials: RemoteCredentials,
        beaconMajor: UShort,
        beaconMinor: UShort,
        deviceInformation: DeviceInformation,
        genXDispatcher: GenXDispatcher,
        scanningManager: WeakReference<ScanningManager>,
        coroutineScope: CoroutineScope,
        initialBLEState: Boolean,
        initialWifiState: Boolean
    ) : InternalVehicleAntenna.Inner, VehicleAntennaImpl(
        credentialsStore = credentialsStore,
        context = context,
        information = VehicleAntenna.Information(
            vin,
            Antenna.INNER,
            localKeyPair,
            remoteCredentials,
            beaconMajor,
            beaconMinor
        ),
        deviceInformation = deviceInformation,
        genXDispatcher = genXDispatcher,
        scanningManager = scanningManager,
        coroutineScope = coroutineScope,
        initialBLEState = initialBLEState,
        initialWifiState = initialWifiState
    ) {
        /**
         * A missing native transport becomes a VehicleAntennaTransportNotAvailable failure instead
         * of null.
         */
        override suspend fun bleTransport(): Result<VehicleAntennaTransport> {
            val transport = getTransport(TransportType.BLUETOOTH_LE)

            return if (transport == null) {
                Result.failure(GenXError.VehicleAntennaTransportNotAvailable)
            } else {
                Result.success(transport)
            }
        }

        override suspend fun wifiTransport(): Result<VehicleAntennaTransport> {
            val transport = getTransport(TransportType.WIFI)

            return if (transport == null) {
                Result.failure(GenXError.VehicleAntennaTransportNotAvailable)
            } else {
                Result.success(transport)
            }
        }
    }

    /**
     * Outer antenna: it takes explicit link parameters, leaves the Wi-Fi state at its default
     * false and exposes only Bluetooth LE.
     */
    internal class Outer(
        credentialsStore: CredentialStore,
        context: Context,
        vin: String,
        localKeyPair: EdDSASigning.KeyPair,
        remoteCredentials: RemoteCredentials,
        beaconMajor: UShort,
        beaconMinor: UShort,
        deviceInformation: DeviceInformation,
        linkedParametersRequestValues: LinkParameters.RequestValues,
        genXDispatcher: GenXDispatcher,
        scanningManager: WeakReference<ScanningManager>,
        coroutineScope: CoroutineScope,
        initialBLEState: Boolean,
    ) : InternalVehicleAntenna.Outer, VehicleAntennaImpl(
        credentialsStore = credentialsStore,
        context = context,
        information = VehicleAntenna.Information(
            vin,
            Antenna.OUTER,
            localKeyPair,
            remoteCredentials,
            beaconMajor,
            beaconMinor
        ),
        linkedParametersRequestValues = linkedParametersRequestValues,
        deviceInformation = deviceInformation,
        genXDispatcher = genXDispatcher,
        scanningManager = scanningManager,
        coroutineScope = coroutineScope,
        initialBLEState = initialBLEState
    ) {

        /**
         * Same mapping as in Inner: a missing native transport yields a
         * VehicleAntennaTransportNotAvailable failure.
         */
        override suspend fun bleTransport(): Result<VehicleAntennaTransport> {
            val transport = getTransport(TransportType.BLUETOOTH_LE)

            return if (transport == null) {
                Result.failure(GenXError.VehicleAntennaTransportNotAvailable)
            } else {
                Result.success(transport)
            }
        }
    }

}
