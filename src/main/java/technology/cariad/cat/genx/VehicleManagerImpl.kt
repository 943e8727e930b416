/*
 * Manages vehicles, key exchange, client scanning and beacon scanning on top of a native core,
 * which it reaches through the handle held in reference. The constructor creates that handle, then
 * queues native setup on genXDispatcher and starts collectors that mirror BLE, Wi-Fi and location
 * state into StateFlows. The vehicles map is guarded by vehicleLock and is always replaced as a
 * whole, never changed in place. BeaconScannerManager watches nearby beacons and holds a scanning
 * token, and the tokens in activeScanningTokens decide when native client scanning starts and
 * stops. close tears everything down, then destroys the native handle on the dispatcher and sets
 * reference to 0, which every entry point reads as "closed".
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)

package technology.cariad.cat.genx

import technology.veltenor.cat.genx.*
import android.content.Context
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.beaconscanner.Beacon
import technology.veltenor.cat.beaconscanner.BeaconProximity
import technology.veltenor.cat.beaconscanner.BeaconScanner
import technology.veltenor.cat.genx.bluetooth.Bluetooth
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager
import technology.veltenor.cat.genx.crypto.CredentialStore
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.RemoteCredentials
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.DeviceType
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.EncryptionKeyType
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.KeyExchangeEncryptionCredentials
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.encryptionKeyType
import technology.cariad.cat.genx.location.Location
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.genx.wifi.WifiClientManager
import technology.veltenor.cat.genx.wifi.WifiManager

/**
 * Acts as its own CoroutineScope for the collectors and helper coroutines it launches, and exposes
 * the native handle through Referencing.
 */
internal class VehicleManagerImpl: CoroutineScope, InternalVehicleManager, Referencing {

    /**
     * Native handle returned by nativeCreate; 0 means closed (see isClosed), and close resets it
     * to 0 after destroy.
     */
    override var reference: Long = 0L
    /**
     * Set by the encrypted key-exchange callback just before the native exchange starts;
     * onEncryptMessage and onDecryptMessage return null while it is null.
     */
    internal var encryptionCredentials: KeyExchangeEncryptionCredentials? = null

    /**
     * Holds one manager per provider, in provider order. close replaces it with an empty list, so
     * isTransportSupported and isTransportEnabled return false afterwards.
     */
    override var clientManager: List<ClientManager>

    /**
     * A child of the supervisorJob passed in, so cancelling this scope in close does not cancel
     * that parent.
     */
    private val job: CompletableJob
    override val coroutineContext: CoroutineContext

    /**
     * Used as the scope's dispatcher and by the runBlocking call in BeaconScannerManager.close.
     */
    private val ioDispatcher: CoroutineDispatcher

    internal val context: Context
    private val linkRequestValues: LinkParameters.RequestValues
    private val keyPair: EdDSASigning.KeyPair
    val genXDispatcher: GenXDispatcher

    internal val credentialStore: CredentialStore
    val deviceInformation: DeviceInformation

    /**
     * The mutable flows stay private; callers only get the read-only views assigned in the
     * constructor.
     */
    private val bleEnabledMutable: MutableStateFlow<Boolean>
    override val isBleEnabled: StateFlow<Boolean>

    /**
     * Starts false and changes only if a Wi-Fi client manager with a wifiManager emits a state.
     */
    private val wifiEnabledMutable: MutableStateFlow<Boolean>
    override val isWifiEnabled: StateFlow<Boolean>

    private val locationEnabledMutable: MutableStateFlow<Boolean>
    override val isLocationEnabled: StateFlow<Boolean>

    /**
     * Set to null by close; the key-exchange entry points and native callbacks check for null to
     * detect a closed manager.
     */
    private var keyExchangeManager: KeyExchangeManager?
    internal val vehicleLock = ReentrantLock(true)
    /**
     * Immutable map keyed by VIN, replaced whole on each change, so a copy taken under the lock
     * stays stable while it is iterated.
     */
    internal var vehicles: Map<String, InternalVehicle> = emptyMap()
    private val beaconScannerManager: BeaconScannerManager

    /**
     * Tokens handed out by startScanningForClients; native client scanning starts when the first
     * token is added and stops when the last one is removed.
     */
    internal val activeScanningTokens = CopyOnWriteArrayList<ScanningManager.ScanningToken>()
    /**
     * Serialises token start and stop so the empty check and the add or remove cannot interleave
     * between two coroutines.
     */
    private val scanningMutex = Mutex()

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails or suspends; a slow
     * collector can miss older errors.
     */
    private val vehicleErrorsMutable: MutableSharedFlow<GenXError>
    override val vehicleErrors: Flow<GenXError>

    /**
     * Kept in sync by onStateUpdated; it holds each enabled transport once.
     */
    override val enabledTransportTypes: MutableStateFlow<List<TransportType>>

    constructor(
        context: Context,
        clientManagerProvider: List<(GenXDispatcher) -> ClientManager>,
        minimumRequiredConnectionTimeout: Int,
        beaconScanner: BeaconScanner = BeaconScanner(context),
        keyPair: EdDSASigning.KeyPair,
        credentialStore: CredentialStore,
        deviceInformation: DeviceInformation,
        linkedParametersForOuterAntennaConnections: LinkParameters.RequestValues = LinkParameters.RequestValues(),
        genXDispatcher: GenXDispatcher,
        supervisorJob: Job = SupervisorJob(),
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        // Fields are assigned first because the KeyExchangeManager, the beacon manager and the
        // collectors below capture this instance.
        this.context = context
        this.keyPair = keyPair
        this.credentialStore = credentialStore
        this.deviceInformation = deviceInformation
        this.linkRequestValues = linkedParametersForOuterAntennaConnections
        this.genXDispatcher = genXDispatcher
        this.ioDispatcher = ioDispatcher

        // Each provider gets the shared dispatcher, and the resulting managers are later passed to
        // nativeCreate in the same order.
        this.clientManager = clientManagerProvider.map { provider ->
            provider(this.genXDispatcher)
        }

        this.job = Job(supervisorJob)
        // The handler logs exceptions from launched coroutines that nothing else caught; all
        // collectors below run on ioDispatcher under this job.
        this.coroutineContext = this.ioDispatcher +
                this.job +
                CoroutineName("GenX#VehicleManager") +
                CoroutineExceptionHandler { _, throwable ->
                    logError(throwable) {
                        "Unhandled exception in vehicle manager scope."
                    }
                }

        // BLE and location start from a direct read; each is corrected later by its flow
        // collector, if one exists.
        this.bleEnabledMutable = MutableStateFlow(Bluetooth.isBleEnabled(this.context))
        this.isBleEnabled = this.bleEnabledMutable.asStateFlow()

        this.wifiEnabledMutable = MutableStateFlow(false)
        this.isWifiEnabled = this.wifiEnabledMutable.asStateFlow()

        this.locationEnabledMutable = MutableStateFlow(Location.isEnabled(this.context))
        this.isLocationEnabled = this.locationEnabledMutable.asStateFlow()

        // The manager works only through these lambdas: removing an antenna, creating or updating
        // a vehicle, a vehicle snapshot taken under vehicleLock, and starting or cancelling native
        // exchanges.
        this.keyExchangeManager = KeyExchangeManager(
            this.genXDispatcher,
            this,
            this,
            { vehicle, antenna -> removeAntennaFromVehicle(vehicle, antenna) },
            { information -> createOrUpdateVehicleWithNewInnerAntenna(information) },
            { vehicleLock.withLock { vehicles.values.toList() } },
            { vin, remoteCredentials, localKeyPair, versionMajor, versionMinor, versionPatch ->
                checkStatus {
                    // toShort keeps only the low 16 bits, so a version part of 70000 would reach
                    // the native side as 4464.
                    nativeExchangeKeys(
                        vin, remoteCredentials, localKeyPair,
                        versionMajor.toShort(), versionMinor.toShort(), versionPatch.toShort()
                    )
                }
            },
            { checkStatus { nativeCancelKeyExchange() } },
            { uuid, credentials, encryptionKeyType, localKeyPair ->
                // The encrypt and decrypt callbacks use the credentials of this exchange.
                encryptionCredentials = credentials
                // The key type is passed as its native byte code, and this manager is passed along
                // as the vehicle manager.
                checkStatus {
                    nativeExchangeEncryptedKeys(this, uuid, encryptionKeyType.cgxEncryptionKeyType, localKeyPair)
                }
            },
        )

        // Its init block launches a collector in this scope, so it has to be created after
        // coroutineContext is set.
        this.beaconScannerManager = BeaconScannerManager(
            beaconScanner
        )

        this.vehicleErrorsMutable = MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        this.vehicleErrors = vehicleErrorsMutable.asSharedFlow()
        this.enabledTransportTypes = MutableStateFlow(emptyList<TransportType>())

        logVerbose {
            "init(): clientManager = $clientManager"
        }

        // The native object is built from the client managers and the device and app names; until
        // this assignment reference is 0 and isClosed reads true.
        this.reference = nativeCreate(
            clientManager = this.clientManager.toTypedArray(),
            deviceName = this.deviceInformation.phoneName,
            appName =  this.deviceInformation.appName
        )

        // Native setup runs later on the dispatcher, so the constructor returns before the
        // dispatcher and delegate are set; failures are only logged, never thrown.
        this.genXDispatcher.dispatch {
            logVerbose {
                "Setting native dispatcher."
            }
            checkStatus { nativeSetDispatcher(this.genXDispatcher) }?.let { error ->
                logError(error) {
                    "Failed to set native dispatcher."
                }
            }

            logVerbose {
                "Setting native delegate."
            }
            checkStatus { nativeSetDelegate() }?.let { error ->
                logError(error) {
                    "Failed to set native delegate."
                }
            }

            // Only raises the timeout: with a minimum of 20 and a native value of 15 it is set to
            // 20, while a native value of 25 is left as is.
            if (minimumRequiredConnectionTimeout > nativeGetConnectionTimeout()) {
                logVerbose {
                    "Raising native connection timeout to the minimum required value."
                }
                nativeSetConnectionTimeout(minimumRequiredConnectionTimeout)
            }
        }

        (this.clientManager.firstOrNull { it.transportType == TransportType.BLUETOOTH_LE } as? BluetoothClientManager)?.let { clientManager ->
            clientManager.isBleEnabled.onEach { enabled ->
                this.bleEnabledMutable.value = enabled
            }?.launchIn(this)
        }

        (this.clientManager.firstOrNull { it.transportType == TransportType.WIFI } as? WifiClientManager)?.let { clientManager ->
            clientManager.wifiManager?.wifiState?.onEach { wifiState ->
                this.wifiEnabledMutable.value = (wifiState == WifiManager.WifiState.ENABLED)
            }?.launchIn(this)
        }

        // Location changes are mirrored for the life of this scope and read by the key-exchange
        // entry points.
        Location.isLocationEnabled(this.context).onEach { enabled ->
            this.locationEnabledMutable.value = enabled
        }.launchIn(this)
    }

    /**
     * Collects, for each vehicle, the current inner and outer beacons plus the fixed pairing
     * beacon, so no vehicles gives an empty list and two vehicles give the pairing beacon twice.
     */
    internal val allBeaconsToScanFor: List<Beacon>
        get() {
            val beacons: MutableList<Beacon> = mutableListOf()
            vehicles.values.forEach { vehicle ->
                val innerBeacons = vehicle.innerAntenna?.beaconsToSearch?.value ?: emptyList()
                val outerBeacons = vehicle.outerAntenna?.beaconsToSearch?.value ?: emptyList()

                // The pairing beacon is added once per vehicle, not once per list.
                beacons.addAll(innerBeacons + outerBeacons + listOf(Beacon(VehicleManager.pairingBeaconUUID,
                    81u, 77u)))
            }
            return beacons
        }

    /**
     * Derived from the native handle alone, so it becomes true only after close has run destroy on
     * the dispatcher.
     */
    private val isClosed: Boolean
        get() = reference == 0L

    override fun isAnyVehicleRegistered(): Boolean {
        return vehicleLock.withLock {
            vehicles.isNotEmpty()
        }
    }

    /**
     * Native delegate callback for transport errors. Each error is logged and emitted on
     * vehicleErrors; a scan failure additionally closes every active scanning token first.
     */
    override fun onEncounteredError(
        cgxTransportType: Byte,
        error: GenXError
    ) {
        val transportType = cgxTransportType.transportType
        logWarn(error) {
            "Encountered error for transport type $transportType, error $error"
        }

        // Only clientScanFailed triggers the token shutdown; other statuses are just logged and
        // emitted.
        if (error.cgxStatusValue == CoreGenXStatus.clientScanFailed.rawValue) {
            logWarn(error) {
                "Received error $error, restarting scan."
            }
            activeScanningTokens.forEach { scanningToken ->
                scanningToken.close()
            }
        }

        // Cannot fail because of the DROP_OLDEST buffer; an older unread error may be discarded
        // instead.
        vehicleErrorsMutable.tryEmit(error)
    }

    /**
     * Native delegate callback for a transport being switched on or off; it forwards the new state
     * to each vehicle and updates enabledTransportTypes.
     */
    override fun onStateUpdated(
        cgxTransportType: Byte,
        isEnabled: Boolean
    ) {
        val transportType = cgxTransportType.transportType
        logVerbose {
            "$transportType is now ${if (isEnabled) "enabled" else "disabled"}"
        }
        vehicles.values.forEach { vehicle ->
            vehicle.setClientManagerState(transportType, isEnabled)
        }

        // Enabling a type already present leaves the list unchanged, and disabling an absent type
        // does nothing, so each type appears at most once.
        this.enabledTransportTypes.update { current ->
            if (isEnabled) {
                if (transportType in current) current else current + transportType
            }
            else {
                current - transportType
            }
        }
    }

    override fun vehicle(vin: String): Vehicle? {
        vehicleLock.withLock {
            return this.vehicles[vin]
        }
    }

    /**
     * Treats the list as the complete desired set. With A and B registered, a call with B and C
     * updates B, creates C and unregisters A; the first error found is returned.
     */
    override suspend fun registerVehicles(vehicleInformation: List<Vehicle.Information>): Result<Unit> {
        if (isClosed) {
            val error = GenXError.VehicleManagerAlreadyClosed
            logWarn(error) {
                "Cannot register vehicles, vehicle manager is closed."
            }
            return Result.failure(error)
        }

        logVerbose {
            "registerVehicles(${vehicleInformation.map { it.vin }})"
        }

        // The whole reconciliation runs on genXDispatcher, and this coroutine suspends until the
        // block resumes it with the collected errors.
        val errors = suspendCoroutine<List<GenXError>> { continuation ->
            genXDispatcher.dispatch {
                val errors = CopyOnWriteArrayList<GenXError>()

                // Works on a snapshot, so callbacks that change vehicles meanwhile do not disturb
                // the loop.
                val clonedVehicles = vehicleLock.withLock {
                    this@VehicleManagerImpl.vehicles.toMap()
                }

                val updatedVehicles = ConcurrentHashMap<String, InternalVehicle>()

                vehicleInformation.forEach { information ->
                    val vehicle = clonedVehicles[information.vin]
                    if (vehicle != null) {
                        logInfo {
                            "Updating vehicle ${information.vin} with updated antenna information."
                        }

                        val innerAntenna = vehicle.innerAntenna
                        val innerAntennaInformation = information.innerAntennaInformation
                        // Four cases: both exist means update, only the antenna means remove, only
                        // the information means add, and neither means no error.
                        val innerAntennaError = if (innerAntenna != null && innerAntennaInformation != null) {
                            innerAntenna.update(innerAntennaInformation)
                        } else if (innerAntenna != null) {
                            vehicle.removeAntenna(Antenna.INNER)
                        } else if (innerAntennaInformation != null) {
                            vehicle.addAntenna(innerAntennaInformation, credentialStore = credentialStore)
                        } else {
                            null
                        }

                        val outerAntenna = vehicle.outerAntenna
                        val outerAntennaInformation = information.outerAntennaInformation
                        val outerAntennaError = if (outerAntenna != null && outerAntennaInformation != null) {
                            outerAntenna.update(outerAntennaInformation)
                        } else if (outerAntenna != null) {
                            vehicle.removeAntenna(Antenna.OUTER)
                        } else if (outerAntennaInformation != null) {
                            // Unlike the inner antenna, an added outer antenna receives the link
                            // request values.
                            vehicle.addAntenna(outerAntennaInformation, linkRequestValues, credentialStore)
                        } else {
                            null
                        }

                        // Only one error is recorded per vehicle, with inner taking precedence. A
                        // vehicle with an error is left out of updatedVehicles, so it is
                        // unregistered further below.
                        if (innerAntennaError != null) {
                            logWarn(innerAntennaError) {
                                "Updating inner antenna of vehicle ${vehicle.vin} failed."
                            }
                            errors.add(innerAntennaError)
                        } else if (outerAntennaError != null) {
                            logWarn(outerAntennaError) {
                                "Updating outer antenna of vehicle ${vehicle.vin} failed."
                            }
                            errors.add(outerAntennaError)
                        } else {
                            updatedVehicles[vehicle.vin] = vehicle
                        }
                    }
                    else {
                        logInfo {
                            "Creating new vehicle ${information.vin}."
                        }

                        // New antennas and vehicles start from the current BLE and Wi-Fi flags;
                        // the outer antenna takes only the BLE flag.
                        val newInnerAntenna = information.innerAntennaInformation?.let { antennaInformation ->
                            VehicleAntennaImpl.Inner(
                                credentialStore,
                                context,
                                antennaInformation.identifier.vin,
                                antennaInformation.localKeyPair,
                                antennaInformation.remoteCredentials,
                                antennaInformation.beaconMajor,
                                antennaInformation.beaconMinor,
                                deviceInformation,
                                genXDispatcher,
                                WeakReference(this@VehicleManagerImpl),
                                this@VehicleManagerImpl,
                                isBleEnabled.value,
                                isWifiEnabled.value
                            )
                        }

                        val newOuterAntenna = information.outerAntennaInformation?.let { antennaInformation ->
                            VehicleAntennaImpl.Outer(
                                credentialStore,
                                context,
                                antennaInformation.identifier.vin,
                                antennaInformation.localKeyPair,
                                antennaInformation.remoteCredentials,
                                antennaInformation.beaconMajor,
                                antennaInformation.beaconMinor,
                                deviceInformation,
                                linkRequestValues,
                                genXDispatcher,
                                WeakReference(this@VehicleManagerImpl),
                                this@VehicleManagerImpl,
                                isBleEnabled.value
                            )
                        }

                        val newVehicle = VehicleImpl(
                            information.vin,
                            newInnerAntenna,
                            newOuterAntenna,
                            genXDispatcher,
                            deviceInformation,
                            context,
                            WeakReference(this@VehicleManagerImpl),
                            this@VehicleManagerImpl,
                            isBleEnabled.value,
                            isWifiEnabled.value
                        )

                        // A vehicle whose native registration fails is not kept in
                        // updatedVehicles.
                        val registrationError = checkStatus {
                            nativeRegisterVehicle(newVehicle)
                        }

                        if (registrationError == null) {
                            updatedVehicles[information.vin] = newVehicle
                        }
                        else {
                            logWarn(registrationError) {
                                "Registering vehicle ${information.vin} failed."
                            }
                            errors.add(registrationError)
                        }
                    }
                }

                if (errors.isNotEmpty()) {
                    logWarn {
                        "Errors occurred during vehicle registration: $errors"
                    }
                }

                // The new map replaces the old one in one step, so readers see either the old set
                // or the new one.
                vehicleLock.withLock {
                    this@VehicleManagerImpl.vehicles = updatedVehicles
                }

                // Contains vehicles that were dropped from the list or that failed to update,
                // keyed by VIN.
                val vehiclesToRemove = clonedVehicles - updatedVehicles.keys
                logDebug {
                    "Vehicles to unregister: ${vehiclesToRemove.keys}"
                }

                vehiclesToRemove.keys.forEach { vin ->
                    logInfo {
                        "Unregistering vehicle $vin."
                    }
                    // The VIN is already gone from vehicles at this point, so the snapshot object
                    // is closed directly on the next line.
                    val unregisterVehicleError = unregisterVehicleNonDispatched(vin)
                    vehiclesToRemove[vin]?.close()
                    unregisterVehicleError?.let {
                        logWarn(it) {
                            "Unregistering vehicle $vin failed: $it"
                        }
                        errors.add(unregisterVehicleError)
                    }
                }

                // Resumes with a plain copy of the thread-safe list.
                continuation.resume(errors.toList())
            }
        }

        logVerbose {
            "Starting beacon scanning for registered vehicles ${vehicles.keys}."
        }

        // Runs after reconciliation, whether or not errors occurred; a failure to start scanning
        // is only logged and does not change the result.
        beaconScannerManager.startScanning().await()
            .onSuccess {
                logInfo {
                    "Beacon scanning started."
                }
            }
            .onFailure { error ->
                logWarn(error) {
                    "Failed to start beacon scanning."
                }
            }

        // Only the first error is returned; the rest were logged above.
        if (errors.isNotEmpty()) {
            return Result.failure(errors.first())
        }

        return Result.success(Unit)
    }

    /**
     * Runs the shared unregister step on the dispatcher and turns its error, if any, into a failed
     * Result.
     */
    override suspend fun unregisterVehicle(vin: String): Result<Unit> {
        if (isClosed) {
            val error = GenXError.VehicleManagerAlreadyClosed
            logWarn(error) {
                "Cannot unregister vehicle $vin, vehicle manager is closed."
            }
            return Result.failure(error)
        }

        return genXDispatcher.dispatchSuspendedWithResult {
            unregisterVehicleNonDispatched(vin)?.let { error ->
                Result.failure<Unit>(error)
            } ?: Result.success(Unit)
        }
    }

    override suspend fun unregisterAllVehicles(): Result<Unit> {
        if (isClosed) {
            val error = GenXError.VehicleManagerAlreadyClosed
            logWarn(error) {
                "Cannot unregister all vehicles, vehicle manager is closed."
            }
            return  Result.failure(error)
        }

        // A VIN that fails still lets the loop continue with every remaining VIN; only the first
        // error is returned.
        return genXDispatcher.dispatchSuspendedWithResult {
            val vins = vehicleLock.withLock {
                vehicles.keys.toList()
            }
            val errors = vins.mapNotNull { vin ->
                unregisterVehicleNonDispatched(vin)
            }
            if (errors.isEmpty()) {
                Result.success(Unit)
            } else {
                Result.failure(errors.first())
            }
        }
    }

    /**
     * Checks run in this order: manager still open, location permission granted, location switched
     * on. The first failing check is reported synchronously to the delegate, and the exchange is
     * not started.
     */
    @ExperimentalAPI
    override fun startEncryptedKeyExchange(
        deviceType: DeviceType,
        delegate: EncryptedKeyExchangeDelegate,
        keyExchangeEncryptionCredentials: KeyExchangeEncryptionCredentials,
        encryptionKeyType: EncryptionKeyType
    ) {
        val manager = keyExchangeManager
        if (manager == null) {
            val error = GenXError.VehicleManagerAlreadyClosed
            logWarn(error) {
                "Key exchange not started, vehicle manager is closed.: $error"
            }
            delegate.onEncryptedKeyExchangeFailed(deviceType, error)
            return
        }

        if (!isLocationPermissionGranted()) {
            val error = GenXError.LocationPermissionNotGranted
            logWarn(error) {
                "Key exchange not started, location permissiom  not granted: $error"
            }
            delegate.onEncryptedKeyExchangeFailed(deviceType, error)
            return
        }

        if (!isLocationEnabled.value) {
            val error = GenXError.LocationNotEnabled
            logWarn(error) {
                "Key exchange not started, location not enabled: $error"
            }
            delegate.onEncryptedKeyExchangeFailed(deviceType, error)
            return
        }

        // The manager's own signing key pair is used for the exchange.
        manager.startEncryptedKeyExchange(
            deviceType,
            keyExchangeEncryptionCredentials,
            encryptionKeyType,
            delegate,
            keyPair
        )
    }

    /**
     * Same checks and order as the encrypted variant, but failures are reported with the VIN taken
     * from the QR code.
     */
    override fun startKeyExchange(qrCode: QRCode, delegate: QRKeyExchangeDelegate) {
        val manager = keyExchangeManager
        if ((manager == null) || isClosed) {
            val error = GenXError.VehicleManagerAlreadyClosed
            logWarn(error) {
                "Key exchange not started, vehicle manager is closed.: $error"
            }
            delegate.onKeyExchangeFailed(qrCode.vin, error)
            return
        }

        if (!isLocationPermissionGranted()) {
            val error = GenXError.LocationPermissionNotGranted
            logWarn(error) {
                "Key exchange not started, location permissiom  not granted: $error"
            }
            delegate.onKeyExchangeFailed(qrCode.vin, error)
            return
        }

        if (!isLocationEnabled.value) {
            val error = GenXError.LocationNotEnabled
            logWarn(error) {
                "Key exchange not started, location not enabled: $error"
            }
            delegate.onKeyExchangeFailed(qrCode.vin, error)
            return
        }

        manager.startKeyExchange(qrCode, keyPair, delegate)
    }

    /**
     * When closed it returns success rather than a failure, so callers cannot tell that nothing
     * was cancelled.
     */
    override suspend fun cancelKeyExchange(): Result<Unit> {
        return keyExchangeManager?.takeIf { !isClosed }?.cancelKeyExchange() ?: run {
            logWarn {
                "Key exchange not cancelled, vehicle manager is closed."
            }
            Result.success(Unit)
        }
    }

    /**
     * Native callback; without a key-exchange manager it answers KeyExchangeClosedUnexpectedly
     * instead of forwarding.
     */
    override fun onKeyExchangeSucceeded(
        vin: String,
        cgxAntenna: Int
    ): GenXError? {
        val manager = keyExchangeManager
        if (manager != null) {
            return manager.onCGXKeyExchangeSucceeded(vin, cgxAntenna)
        }
        logWarn {
            "Key exchange onKeyExchangeSucceeded not started, there is no current account."
        }
        return GenXError.KeyExchangeClosedUnexpectedly
    }

    /**
     * Native callback; without a manager the failure is only logged.
     */
    override fun onKeyExchangeFailed(vin: String, error: GenXError) {
        return keyExchangeManager?.let {
            keyExchangeManager?.onCGXKeyExchangeFailed(vin, error)
        }
            ?: run {
                logWarn {
                    "Key exchange onKeyExchangeFailed not started, there is no current account."
                }
        }
    }

    /**
     * Native callback for a finished encrypted exchange; all arguments are forwarded unchanged to
     * the manager.
     */
    override fun onEncryptedKeyExchangeSucceeded(
        vin: String,
        encryptionKeyType: Byte,
        uuid: ByteArray,
        remoteCredentials: RemoteCredentials,
        cgxAntenna: Int,
        beaconMinor: Short,
        beaconMajor: Short,
        localKeyPair: EdDSASigning.KeyPair
    ): GenXError? {
        val manager = keyExchangeManager
        if (manager != null) {
            return manager.onEncryptedKeyExchangeSucceeded(
                vin,
                encryptionKeyType,
                uuid,
                remoteCredentials,
                cgxAntenna,
                beaconMinor,
                beaconMajor,
                localKeyPair
            )
        }
        logWarn {
            "Key exchange onKeyExchangeSucceeded not started, there is no current account."
        }
        return GenXError.KeyExchangeClosedUnexpectedly
    }

    /**
     * Native callback. The key-type byte must match the subtype of the stored credentials, so VKMS
     * bytes with RSE_DIAGNOSIS credentials give null, and a failed decrypt also gives null through
     * getOrNull.
     */
    override fun onDecryptMessage(
        encryptionKeyType: Byte,
        message: ByteArray,
        initializationVector: ByteArray
    ): ByteArray? {
        if (encryptionCredentials == null) {
            logWarn {
                "onDecryptMessage failed for encryption type $encryptionKeyType, encryptionCredentials are null."
            }
            return null
        }
        if (encryptionKeyType.encryptionKeyType == EncryptionKeyType.VKMS
            && encryptionCredentials is KeyExchangeEncryptionCredentials.VKMS) {
            logVerbose {
                "Trying to decrypt with VKMSCredentials."
            }
            return encryptionCredentials?.decrypt(
                message,
                initializationVector
            )?.getOrNull()
        }
        if (encryptionKeyType.encryptionKeyType == EncryptionKeyType.RSE_DIAGNOSIS
            && encryptionCredentials is KeyExchangeEncryptionCredentials.RSE_DIAGNOSIS) {
            logVerbose {
                "Trying to decrypt with RSE Diagnosis."
            }
            return encryptionCredentials?.decrypt(
                message,
                initializationVector
            )?.getOrNull()
        }
        logWarn {
            "Trying to decrypt with unsupported encryption type $encryptionKeyType."
        }

        return null
    }

    /**
     * Mirrors onDecryptMessage. It returns null when no credentials are stored, when the key type
     * does not match their subtype, or when encryption fails.
     */
    override fun onEncryptMessage(
        encryptionKeyType: Byte,
        message: ByteArray,
        initializationVector: ByteArray
    ): ByteArray? {
        if (encryptionCredentials == null) {
            logWarn {
                "onEncryptMessage failed for encryption type $encryptionKeyType, encryptionCredentials are null."
            }
            return null
        }
        if (encryptionKeyType.encryptionKeyType == EncryptionKeyType.VKMS
            && encryptionCredentials is KeyExchangeEncryptionCredentials.VKMS) {
            logVerbose {
                "Trying to encrypt with VKMSCredentials."
            }
            return encryptionCredentials?.encrypt(
                message,
                initializationVector
            )?.getOrNull()
        }
        if (encryptionKeyType.encryptionKeyType == EncryptionKeyType.RSE_DIAGNOSIS
            && encryptionCredentials is KeyExchangeEncryptionCredentials.RSE_DIAGNOSIS) {
            logVerbose {
                "Trying to encrypt with RSE Diagnosis."
            }
            return encryptionCredentials?.encrypt(
                message,
                initializationVector
            )?.getOrNull()
        }

        logWarn {
            "Trying to encrypt with unsupported encryption type $encryptionKeyType."
        }

        return null
    }

    // region JNI

    @RequiresGenXDispatch
    @JvmName("destroy")
    internal external fun destroy()

    /**
     * Returns a native status code; callers turn it into an error with checkStatus.
     */
    @RequiresGenXDispatch
    @JvmName("nativeCancelKeyExchange")
    internal external fun nativeCancelKeyExchange(): Int

    /**
     * The only native method here without RequiresGenXDispatch; the constructor calls it directly.
     */
    private external fun nativeCreate(
        clientManager: Array<ClientManager>,
        deviceName: String,
        appName: String
    ): Long

    @RequiresGenXDispatch
    @JvmName("nativeExchangeEncryptedKeys")
    internal external fun nativeExchangeEncryptedKeys(
        vehicleManager: VehicleManager,
        uuid: ByteArray,
        encryptionKeyType: Byte,
        keyPair: EdDSASigning.KeyPair
    ): Int

    @RequiresGenXDispatch
    private external fun nativeExchangeKeys(
        vin: String,
        remoteCredential: RemoteCredentials,
        keyPair: EdDSASigning.KeyPair,
        qrCodeVersionMajor: Short,
        qrCodeVersionMinor: Short,
        qrCodeVersionPatch: Short
    ): Int

    @RequiresGenXDispatch
    private external fun nativeGetConnectionTimeout(): Int

    @RequiresGenXDispatch
    @JvmName("nativeRegisterVehicle")
    internal external fun nativeRegisterVehicle(vehicle: InternalVehicle): Int

    @RequiresGenXDispatch
    private external fun nativeSetConnectionTimeout(timeout: Int)

    @RequiresGenXDispatch
    @JvmName("nativeSetDelegate")
    internal external fun nativeSetDelegate(): Int

    @RequiresGenXDispatch
    @JvmName("nativeSetDispatcher")
    internal external fun nativeSetDispatcher(dispatcher: GenXDispatcher): Int

    @RequiresGenXDispatch
    @JvmName("nativeStartScanningForClients")
    internal external fun nativeStartScanningForClients(): Int

    @RequiresGenXDispatch
    @JvmName("nativeStopScanningForClients")
    internal external fun nativeStopScanningForClients(): Int

    @RequiresGenXDispatch
    private external fun nativeUnregisterVehicle(vin: String): Int

    // endregion

    /**
     * Removes [antenna] from [vehicle]; a vehicle left without antennas is unregistered (as the
     * tree's compiled body in technology/veltenor/cat/genx/CallbackDispatcher case 0 does).
     */
    internal fun removeAntennaFromVehicle(vehicle: InternalVehicle, antenna: Antenna): GenXError? {
        // The antenna is removed first; if that fails, the vehicle is left untouched and the error
        // is returned.
        logInfo { "removeAntennaFromVehicle(): Remove Antenna $antenna from vehicle ${vehicle.vin}" }
        vehicle.removeAntenna(antenna)?.let { error ->
            logWarn(error) { "removeAntennaFromVehicle(): Failed to remove antenna $antenna from vehicle for $vehicle" }
            return error
        }
        // Checked after the removal, so only the removal of the last remaining antenna unregisters
        // the vehicle.
        if (vehicle.innerAntenna == null && vehicle.outerAntenna == null) {
            logInfo {
                "removeAntennaFromVehicle(): After $antenna was removed, vehicle for ${vehicle.vin} has no registered antennas and vehicle is unregistered"
            }
            // An unregistering error is only logged: the antenna itself was removed.
            unregisterVehicleNonDispatched(vehicle.vin)?.let { error ->
                logWarn(error) { "removeAntennaFromVehicle(): $antenna was removed, but unregistering $vehicle failed" }
            }
        }
        // Returns null even when unregistering failed, because only a failed antenna removal
        // counts as an error.
        return null
    }

    /**
     * Gives the vehicle of [information] the new inner antenna: a known vehicle has its inner
     * antenna updated or added, an unknown one is created with it and registered natively.
     */
    internal fun createOrUpdateVehicleWithNewInnerAntenna(
        information: VehicleAntenna.Information
    ): Result<InternalVehicle> {
        // The lock is held only for the lookup; the antenna change that follows runs outside it.
        val vin = information.identifier.vin
        val vehicle = vehicleLock.withLock { vehicles[vin] }
        if (vehicle != null) {
            // A vehicle that already has an inner antenna gets it updated, and one that lacks it
            // gets a new inner antenna.
            val error = if (vehicle.innerAntenna != null) {
                vehicle.updateAntenna(information, credentialStore)
            } else {
                vehicle.addAntenna(information, credentialStore = credentialStore)
            }
            if (error != null) {
                logWarn(error) { "createOrUpdateVehicleWithNewInnerAntenna(): Failed to create or update Vehicle for $vin" }
                return Result.failure(error)
            }
            return Result.success(vehicle)
        }

        logInfo { "createOrUpdateVehicleWithNewInnerAntenna(): Create new Vehicle with Inner Antenna" }
        val innerAntenna = VehicleAntennaImpl.Inner(
            credentialStore,
            context,
            vin,
            information.localKeyPair,
            information.remoteCredentials,
            information.beaconMajor,
            information.beaconMinor,
            deviceInformation,
            genXDispatcher,
            WeakReference(this@VehicleManagerImpl),
            this@VehicleManagerImpl,
            isBleEnabled.value,
            isWifiEnabled.value
        )
        val newVehicle = VehicleImpl(
            vin,
            innerAntenna,
            null,
            genXDispatcher,
            deviceInformation,
            context,
            WeakReference(this@VehicleManagerImpl),
            this@VehicleManagerImpl,
            isBleEnabled.value,
            isWifiEnabled.value
        )
        // On a registration failure the vehicle is not added to the map, and the error is returned
        // as a failed Result.
        registerInternalVehicle(newVehicle)?.let { error -> return Result.failure(error) }
        return Result.success(newVehicle)
    }

    /** Registers [vehicle] natively and, on success, adds it to the known vehicles. */
    internal fun registerInternalVehicle(vehicle: InternalVehicle): GenXError? {
        checkStatus { nativeRegisterVehicle(vehicle) }?.let { error ->
            logWarn(error) { "createOrUpdateVehicleWithNewInnerAntenna(): Failed to register new vehicle $vehicle" }
            return error
        }
        // Adding the pair replaces any existing entry for the same VIN.
        vehicleLock.withLock { vehicles = vehicles + (vehicle.vin to vehicle) }
        return null
    }

    /**
     * Does no dispatching of its own; registerVehicles, unregisterVehicle and
     * unregisterAllVehicles call it from inside genXDispatcher blocks. The local removal happens
     * even when the native call fails, and that native error is what gets returned.
     */
    internal fun unregisterVehicleNonDispatched(vin: String): GenXError.CoreGenX? {
        val error = checkStatus {
            nativeUnregisterVehicle(vin)
        }

        val noVehicleRegistered = vehicleLock.withLock {
            // Closing and removing under the lock means no reader sees a closed vehicle still in
            // the map.
            this@VehicleManagerImpl.vehicles[vin]?.close()

            this@VehicleManagerImpl.vehicles = this@VehicleManagerImpl.vehicles - vin

            // Computed under the same lock as the removal, so it reflects exactly the map this
            // call produced.
            this@VehicleManagerImpl.vehicles.isEmpty()
        }

        // Both calls only launch coroutines: the token is refetched if needed, and the beacon
        // scanner stops only when no vehicle is left.
        beaconScannerManager.reloadBeacons()
        beaconScannerManager.stopScanning(
            noVehicleRegistered = noVehicleRegistered
        )

        return error
    }

    // region Scanning

    override suspend fun startScanningForClients(): Result<ScanningManager.ScanningToken> {
        // A closed manager hands out no tokens; this is also how BeaconScannerManager's token
        // requests fail after close.
        if (isClosed) {
            val error = GenXError.VehicleManagerAlreadyClosed
            logWarn(error) {
                "Cannot start scanning, vehicle manager is closed."
            }
            return Result.failure(error)
        }

        // The emptiness check and the token add both happen under scanningMutex. The first token
        // starts native scanning, and later tokens are only added to the list.
        return scanningMutex.withLock {
            val token = ScanningTokenImpl(
                UUID.randomUUID(),
                WeakReference(this)
            )

            // Read before the dispatch, while the mutex is still held, so no concurrent stop can
            // empty the list in between.
            val isAlreadyScanning = activeScanningTokens.isNotEmpty()

            genXDispatcher.dispatchSuspendedWithResult {
                if (!isAlreadyScanning) {
                    // If the native start fails, the token is not added and the caller gets the
                    // error.
                    checkStatus { nativeStartScanningForClients() }?.let { error ->
                        return@dispatchSuspendedWithResult Result.failure(error)
                    }
                }

                activeScanningTokens.add(token)
                Result.success(token)
            }
        }
    }

    /**
     * Runs asynchronously; the native stop is queued only when this call removes the last token.
     * With two tokens, the first removal stops nothing, and a token already removed changes
     * nothing.
     */
    internal fun stopScanningForToken(token: ScanningManager.ScanningToken) {
        launch {
            scanningMutex.withLock {
                if (activeScanningTokens.remove(token) && activeScanningTokens.isEmpty()) {
                    logVerbose { "stopScanningForToken(): last token removed, stopping scanning for clients." }

                    genXDispatcher.dispatch {
                        checkStatus { nativeStopScanningForClients() }?.let { error ->
                            logError(error) {
                                "Failed to stop scanning for clients."
                            }
                        }
                    }
                }
            }
        }
    }

    //endregion

    override fun close() {
        // Teardown runs in order: scanning tokens, beacon manager, vehicles, client managers, key
        // exchange, and finally the native handle on the dispatcher.
        logVerbose { "close()" }

        // Closing each token comes before the list is cleared below.
        activeScanningTokens.forEach { token ->
            token.close()
        }

        activeScanningTokens.clear()

        beaconScannerManager.close()

        // Vehicles are closed under the lock, but the map itself is left in place.
        vehicleLock.withLock {
            vehicles.values.forEach { vehicle ->
                vehicle.close()
            }
        }
        clientManager.forEach { clientManager ->
            clientManager.close()
        }
        clientManager = emptyList()
        // Setting the manager to null makes later key-exchange calls and native callbacks take
        // their closed branches.
        keyExchangeManager?.close()
        keyExchangeManager = null

        genXDispatcher.dispatch {
            // The check ensures destroy runs once for the handle, and reference drops to 0 only
            // after it.
            if (reference != 0L) {
                destroy()
                reference = 0L
            }

            // Cancels this scope's job, which stops the flow collectors and any launched scanning
            // coroutines.
            cancel("close")

            // The dispatcher is closed last, from inside its own block.
            genXDispatcher.close()
        }
    }

    override fun isLocationPermissionGranted(): Boolean {
        return Location.isPermissionGranted(context)
    }

    /**
     * Only the first manager for a type is consulted; if there is none, or its isEnabled is null,
     * the answer is false.
     */
    override fun isTransportEnabled(transportType: TransportType): Boolean {
        return this.clientManager.firstOrNull { clientManager ->
            clientManager.transportType == transportType
        }?.isEnabled == true
    }

    override fun isTransportSupported(transportType: TransportType): Boolean {
        return this.clientManager.any { clientManager ->
            clientManager.transportType == transportType
        }
    }

    /**
     * Keeps beacon scanning and client scanning linked: nearby beacons make it hold a scanning
     * token, and losing all vehicles stops the beacon scanner.
     */
    inner class BeaconScannerManager(
        internal val beaconScanner: BeaconScanner
    ) {

        /**
         * The latest set of near or immediate beacons, replaced on each update.
         */
        private val beacons = CopyOnWriteArraySet<Beacon>()
        private var beaconJob: Job?

        private var scanningToken: ScanningManager.ScanningToken? = null
        /**
         * Ensures only one token request runs at a time; without it, two beacon updates could each
         * start a token.
         */
        private val tokenMutex = Mutex()

        /**
         * Collects proximities until close cancels the job or the outer scope is cancelled.
         */
        init {
            this.beaconJob = this.beaconScanner.beaconProximities
                .onEach { proximities ->
                    onBeaconsUpdated(proximities)
                }.launchIn(this@VehicleManagerImpl)
        }

        private fun onBeaconsUpdated(proximities: Set<BeaconProximity>) {
            logInfo {
                "Received beacons: $proximities."
            }
            // Only Immediate and Near readings count. For Immediate(a) and Far(b), beacons becomes
            // {a} and the antennas receive only Immediate(a).
            val relevantBeacons = proximities.filter { proximity ->
                proximity is BeaconProximity.Immediate || proximity is BeaconProximity.Near
            }

            beacons.clear()
            beacons.addAll(relevantBeacons.map { proximity ->
                proximity.beacon
            })

            // Beacons nearby trigger a token check, but an empty set does not release the token.
            if (beacons.isNotEmpty()) {
                this@VehicleManagerImpl.launch {
                    fetchScannerTokenIfInvalid()
                }
            }

            // Each antenna gets the filtered proximities as a set, under the vehicle lock.
            vehicleLock.withLock {
                vehicles.values.forEach { vehicle ->
                    vehicle.innerAntenna?.updateBeaconProximities(relevantBeacons.toSet())
                    vehicle.outerAntenna?.updateBeaconProximities(relevantBeacons.toSet())
                }
            }
        }

        internal fun resetScanning() {
            logVerbose { "resetScanning()" }
            // A valid token is closed before being dropped; an invalid one is simply forgotten.
            scanningToken?.takeIf { scanningToken ->
                scanningToken.isValid()
            }?.let {
                this.scanningToken?.close()
                this.scanningToken = null
            } ?: run {
                this.scanningToken = null
            }

            beacons.clear()

            // Clears the proximities of every antenna, so none of them keeps seeing a beacon that
            // is no longer tracked.
            vehicles.values.forEach { vehicle ->
                vehicle.innerAntenna?.updateBeaconProximities(emptySet())
                vehicle.outerAntenna?.updateBeaconProximities(emptySet())
            }
        }

        internal suspend fun fetchScannerTokenIfInvalid() {
            tokenMutex.withLock {
                // Keeps a valid token; otherwise it requests a new one through
                // startScanningForClients under tokenMutex.
                scanningToken?.takeIf { token ->
                    token.isValid()
                } ?: run {
                    logInfo {
                        "Requesting new BeaconScanning instance"
                    }
                    this@VehicleManagerImpl.startScanningForClients().onSuccess { token ->
                        logVerbose {
                            "Held reference to scanning token $token."
                        }
                        scanningToken = token
                    }.onFailure { error ->
                        resetScanning()
                        logError(error) {
                            "Failed to start scanning for beacons: $error"
                        }
                    }
                }
            }
        }

        internal fun close() {
            logVerbose { "close()" }

            // The collector is cancelled first, so no update can refill the state after
            // resetScanning runs.
            this.beaconJob?.cancel("close()")
            this.beaconJob = null

            resetScanning()

            if (this.beaconScanner.scanning) {
                // Blocks the calling thread until the beacon scanner has stopped.
                runBlocking(ioDispatcher) {
                    beaconScanner.stopScanning()
                }
            }
        }

        /**
         * Runs the token check in a new coroutine, so it returns before the check finishes.
         */
        internal fun reloadBeacons() {
            logInfo {
                "Trying to continue scan with new beacons to scan for."
            }
            this@VehicleManagerImpl.launch {
                fetchScannerTokenIfInvalid()
            }
        }

        /**
         * The Deferred completes with a failure only if fetchScannerTokenIfInvalid throws;
         * failures it handles itself end in success.
         */
        internal fun startScanning(): Deferred<Result<Unit>> {
            val deferred = CompletableDeferred<Result<Unit>>()

            this@VehicleManagerImpl.launch {
                deferred.complete(
                    kotlin.runCatching {
                        fetchScannerTokenIfInvalid()
                    }
                )
            }

            return deferred
        }

        /**
         * Stops only the beacon scanner, and only when no vehicle is left; the client scanning
         * token is kept.
         */
        internal fun stopScanning(noVehicleRegistered: Boolean) {
            this@VehicleManagerImpl.launch {
                if (noVehicleRegistered) {
                    this@BeaconScannerManager.beaconScanner.stopScanning()
                }
            }
        }
    }
}
