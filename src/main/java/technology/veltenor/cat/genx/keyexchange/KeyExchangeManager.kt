/*
 * Runs one key exchange at a time between the app, the native key exchange functions and the
 * vehicle records, for both QR-code and encrypted exchanges. A start call stores the delegate and
 * key pair under a shared lock; a QR start also stores the QR code. It then makes sure scanning
 * runs and calls the native start function, and native callbacks later report success or failure
 * for each antenna. Success on the outer antenna goes to the delegate at once. Success on the
 * inner antenna first registers that antenna on a vehicle and runs a KeyExchangeServiceApp, and
 * that service's first result decides the outcome. The notify and fail methods clear the stored
 * delegate after reporting to it, and releaseResources stops the service, its listening job and
 * scanning.
 */
package technology.veltenor.cat.genx.keyexchange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import technology.veltenor.cat.genx.Antenna
import technology.veltenor.cat.genx.EncryptedKeyExchangeDelegate
import technology.veltenor.cat.genx.ExperimentalAPI
import technology.veltenor.cat.genx.GenXDispatcher
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.InternalVehicle
import technology.veltenor.cat.genx.KeyExchangeDelegate
import technology.veltenor.cat.genx.KeyExchangeInformation
import technology.veltenor.cat.genx.QRCode
import technology.veltenor.cat.genx.QRKeyExchangeDelegate
import technology.veltenor.cat.genx.ScanningManager
import technology.veltenor.cat.genx.VehicleAntenna
import technology.veltenor.cat.genx.antenna
import technology.veltenor.cat.genx.remoteCredentials
import technology.veltenor.cat.genx.vehicleAntennaInformation
import technology.veltenor.cat.genx.bluetooth.BluetoothError
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.RemoteCredentials
import technology.veltenor.cat.genx.dispatchSuspended
import technology.veltenor.cat.genx.dispatchSuspendedWithResult
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.DeviceType
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.EncryptionKeyType
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.KeyExchangeEncryptionCredentials
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp
import technology.veltenor.cat.lcclog.logError
import technology.veltenor.cat.lcclog.logInfo
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Native start and cancel calls and vehicle updates reach this class only through constructor
 * functions. Delegate, key pair and service reference are read and written under lock.
 */
@OptIn(ExperimentalAPI::class)
internal class KeyExchangeManager(
    private val genXDispatcher: GenXDispatcher,
    coroutineScope: CoroutineScope,
    scanningManager: ScanningManager,
    private val removeAntennaFromVehicle: (vehicle: InternalVehicle, antenna: Antenna) -> GenXError?,
    private val createOrUpdateVehicleWithNewInnerAntenna: (
        keyExchangeInfo: VehicleAntenna.Information
    ) -> Result<InternalVehicle>,
    private val knownVehicles: () -> List<InternalVehicle>,
    private val nativeStartKeyExchange: (
        vin: String,
        remoteCredentials: RemoteCredentials,
        localKeypair: EdDSASigning.KeyPair,
        exchangedAt: UShort,
        beaconMinor: UShort,
        beaconMajor: UShort,
    ) -> GenXError?,
    internal val nativeCancelKeyExchange: () -> GenXError?,
    private val nativeStartEncryptedKeyExchange: (
        secretAdvertisementIdentifier: ByteArray,
        keyExchangeEncryptionCredentials: KeyExchangeEncryptionCredentials,
        encryptionKeyType: EncryptionKeyType,
        localKeyPair: EdDSASigning.KeyPair,
    ) -> GenXError?,
) {
    /** Exposes a coroutine scope for GenX tasks. */
    val coroutineScope = coroutineScope

    /**
     * Non-null while scanning for clients runs for this manager. ensureScanningStarted sets it and
     * skips starting again while it is set, and releaseResources closes and clears it.
     */
    internal var scanningToken: ScanningManager.ScanningToken? = null

    /**
     * Held weakly so this manager does not keep the scanning manager alive. Once the manager is
     * collected, or close() clears the reference, ensureScanningStarted reports a Bluetooth
     * Disabled error.
     */
    private val scanningManager: WeakReference<ScanningManager> = WeakReference(scanningManager)

    /**
     * QR code of the running QR exchange. onCGXKeyExchangeSucceeded takes the VIN, credentials and
     * beacon values from it, and close() fails the exchange for its VIN while it is still set.
     */
    private var currentQRCode: QRCode? = null

    /**
     * Non-null while an exchange is in progress, and any stored delegate blocks
     * startEncryptedKeyExchange. The notify and fail methods call into it while holding lock.
     */
    private var delegate: KeyExchangeDelegate? = null

    /**
     * Key pair handed to the last start call. onCGXKeyExchangeSucceeded requires it, and
     * notifyKeyExchangeSucceeded clears it.
     */
    internal var ongoingKeyExchangeLocalKeyPair: EdDSASigning.KeyPair? = null

    /** The local key pair of the ongoing key exchange, null when none runs. */
    internal val localKeyPair: EdDSASigning.KeyPair?
        get() = lock.withLock { ongoingKeyExchangeLocalKeyPair }

    /**
     * Fair lock, so waiting threads get it roughly in arrival order. Because it is reentrant, a
     * delegate callback made while holding it may call back into this manager on the same thread.
     */
    internal val lock = ReentrantLock(true)

    /**
     * Set only while an inner-antenna key exchange service runs. While it is non-null, both
     * success handlers return early, and cancelKeyExchange cancels through it instead of through
     * the native function.
     */
    internal var keyExchangeServiceApp: KeyExchangeServiceApp? = null

    /**
     * Coroutine that waits for the service's first result. releaseResources cancels it.
     */
    private var streamingServiceListeningJob: Job? = null

    /**
     * Turns the first result of the key exchange service into the outcome for the delegate. Every
     * branch calls releaseResources, either directly or inside the dispatched block. That call
     * cancels the job this method normally runs in, but because this method does not suspend, the
     * rest of the branch still runs.
     */
    internal fun handleKeyExchangeServiceResult(
        result: KeyExchangeServiceApp.Result,
        information: KeyExchangeInformation,
        vehicle: InternalVehicle,
    ) {
        logVerbose("GenX") {
            InternalMessage.HandlingKeyExchangeServiceResult(result)
        }

        // Both no-outer-pairing cases report only the inner antenna's information, as a
        // one-element list.
        when (result) {
            is KeyExchangeServiceApp.Result.NoOuterPairingRequired,
            is KeyExchangeServiceApp.Result.OuterPairingRequiredButExistsAlready -> {
                logVerbose("GenX") {
                    InternalMessage.NoOuterPairingNeeded
                }
                // The notification runs on the GenX dispatcher, while releaseResources below runs
                // directly in this call.
                genXDispatcher.dispatch {
                    notifyKeyExchangeSucceeded(listOf(information))
                }
                releaseResources()
            }

            is KeyExchangeServiceApp.Result.KeyExchangeFailed -> {
                val genXError = result.genXError
                logWarn("GenX", genXError) {
                    InternalMessage.KESKeyExchangeFailedForVehicle(vehicle)
                }
                genXDispatcher.dispatch {
                    // The inner antenna registered in innerCGXKeyExchangeDidSucceeded is removed
                    // from the vehicle record before the delegate hears of the failure.
                    removeInnerAntenna(vehicle)
                    failKeyExchange(vehicle.vin, genXError)
                }
                releaseResources()
            }

            is KeyExchangeServiceApp.Result.KeyExchangeCanceled -> {
                // The antenna is removed, but no delegate method is called here and the delegate
                // stays set.
                logWarn("GenX", null) {
                    InternalMessage.KESKeyExchangeCanceledForVehicle(vehicle)
                }
                genXDispatcher.dispatch {
                    removeInnerAntenna(vehicle)
                }
                releaseResources()
            }

            is KeyExchangeServiceApp.Result.KeyExchangeSucceeded -> {
                val vehicleAntennaIdentifier = information.vehicleAntennaIdentifier
                // listOfNotNull drops the outer entry when the service returns none, so the list
                // has one or two entries: inner first, then outer if present.
                val keyExchangeInformation = listOfNotNull(
                    information,
                    result.keyExchangeInformationForOuterAntenna,
                )
                logVerbose("GenX") {
                    InternalMessage.KESKeyExchangeSucceeded(keyExchangeInformation)
                }
                genXDispatcher.dispatch {
                    logVerbose("GenX") {
                        InternalMessage.KESKeyExchangeSucceededForAntenna(vehicle, vehicleAntennaIdentifier)
                    }
                    notifyKeyExchangeSucceeded(keyExchangeInformation)
                    // Released inside the dispatched block, after the delegate has been notified
                    // and cleared.
                    releaseResources()
                }
            }
        }
    }

    /**
     * Handles native success on the inner antenna. It returns early when a service already exists.
     * It fails with VehicleAntennaAlreadyPaired when the known vehicle with this VIN already has
     * an inner antenna. Otherwise it registers the antenna and starts a KeyExchangeServiceApp,
     * whose outcome handleKeyExchangeServiceResult handles later.
     */
    internal suspend fun innerCGXKeyExchangeDidSucceeded(information: InternalKeyExchangeInformation) {
        logVerbose("GenX") {
            InternalMessage.InnerKeyExchangeSucceeded(information)
        }

        val vin = information.vin
        val antenna = information.vehicleAntennaIdentifier.antenna

        // A second inner success while a service runs is only logged; the delegate is not
        // notified.
        val service = lock.withLock { keyExchangeServiceApp }

        if (service != null) {
            logError("GenX") {
                InternalMessage.KESAppAlreadyRunningForInnerAntenna
            }
            return
        }

        // An unknown VIN gives null, which passes the check below, so pairing of a vehicle not yet
        // known continues.
        val vehicle = knownVehicles().firstOrNull { it.vin == vin }

        if (vehicle?.innerAntenna != null) {
            logError("GenX") {
                InternalMessage.VehicleAntennaAlreadyPaired(vin)
            }
            // Resources are released without creating a service or touching the vehicle record.
            failKeyExchange(vin, GenXError.VehicleAntennaAlreadyPaired)
            releaseResources()
            return
        }

        // Registers the inner antenna and runs the key exchange service on it.
        genXDispatcher.dispatchSuspended {
            createOrUpdateVehicleWithNewInnerAntenna(information.vehicleAntennaInformation)
                .onSuccess { updatedVehicle ->
                    val kesService = KeyExchangeServiceApp(vehicle = updatedVehicle, genXDispatcher = genXDispatcher, coroutineScope = coroutineScope)
                    // Stored before the listening job starts, so a cancelKeyExchange issued
                    // meanwhile finds the service and closes it.
                    lock.withLock { keyExchangeServiceApp = kesService }
                    // connectKES is called on the service, then result.first() suspends until the
                    // first result arrives; only that first result is handled.
                    streamingServiceListeningJob = coroutineScope.launch {
                        handleKeyExchangeServiceResult(
                            kesService.also { it.connectKES() }.result.first(),
                            information,
                            updatedVehicle,
                        )
                    }
                }
                .onFailure { error ->
                    val genXError = error as? GenXError ?: GenXError.KeyExchangeClosedUnexpectedly
                    // A failure that is not a GenXError is reported as
                    // KeyExchangeClosedUnexpectedly.
                    logWarn("GenX", genXError) {
                        InternalMessage.CouldntCreateVehicleWithInnerAntenna(vin)
                    }
                    failKeyExchange(vin, genXError)
                    releaseResources()
                }
        }
    }

    /**
     * Handles native success on the outer antenna by sending that single entry to the delegate and
     * releasing resources. It is skipped entirely while an inner-antenna service runs.
     */
    internal fun outerCGXKeyExchangeDidSucceeded(information: KeyExchangeInformation) {
        logVerbose("GenX") {
            InternalMessage.OuterKeyExchangeSucceeded(information)
        }

        val service = lock.withLock { keyExchangeServiceApp }

        if (service != null) {
            logError("GenX") {
                InternalMessage.KESAppAlreadyRunningForOuterAntenna
            }
            return
        }

        notifyKeyExchangeSucceeded(listOf(information))
        releaseResources()
    }

    /**
     * @param deviceType device type of which the EKE failed
     * @param error error that reports why EKE failed
     */
    fun failEncryptedKeyExchange(deviceType: DeviceType, error: GenXError) {
        // Only an EncryptedKeyExchangeDelegate is notified and cleared. Any other stored delegate,
        // such as a QR one, is kept and only a warning is logged. The key pair is left as is.
        lock.withLock {
            val encryptedOnGoingKeyExchangeDelegate =
                delegate as? EncryptedKeyExchangeDelegate
            if (encryptedOnGoingKeyExchangeDelegate != null) {
                encryptedOnGoingKeyExchangeDelegate.onEncryptedKeyExchangeFailed(deviceType, error)
                delegate = null
            } else {
                logWarn("GenX", null) {
                    InternalMessage.NoDelegateToNotifyAboutFailedEKE
                }
            }
        }
    }

    /**
     * @param vin VIN of the vehicle in hex representation
     * @param error error that reports why the key exchange has failed
     */
    fun failKeyExchange(vin: String, error: GenXError) {
        logWarn("GenX", null) {
            InternalMessage.FailingKeyExchangeForVIN(vin)
        }

        // Counterpart of failEncryptedKeyExchange for QR delegates. When the delegate is null or
        // not a QRKeyExchangeDelegate, the safe call yields null and the warning is logged. The
        // delegate is cleared whatever its type, while the key pair is kept.
        lock.withLock {
            val encryptedOnGoingKeyExchangeDelegate =
                delegate as? QRKeyExchangeDelegate
            encryptedOnGoingKeyExchangeDelegate?.onKeyExchangeFailed(vin, error)
                ?: logWarn("GenX", null) {
                    InternalMessage.NoDelegateToNotifyAboutFailedKeyExchange
                }
            delegate = null
        }

        // With the QR code cleared, close() will not fail this exchange a second time.
        currentQRCode = null
    }

    /**
     * Tells the stored delegate, of either kind, that the native start succeeded. Both start
     * methods call it from their onSuccess paths.
     */
    internal fun notifyKeyExchangeStarted() {
        logVerbose("GenX") {
            InternalMessage.NotifyingDelegateAboutStartedKeyExchange
        }

        lock.withLock {
            val keyExchangeDelegate = delegate

            if (keyExchangeDelegate != null) {
                keyExchangeDelegate.onKeyExchangeStarted()
            } else {
                logWarn("GenX", null) {
                    InternalMessage.UnableToNotifyDelegateAboutStartedKeyExchange
                }
            }
        }
    }

    /**
     * Cancels whichever stage is active. Without a service, it forwards to the native cancel and
     * turns a returned GenXError into a failure. With a service, it sends the cancel message if
     * connected, closes the service and reports success. Afterwards it clears resources, delegate
     * and QR code without telling the delegate; the key pair stays set.
     */
    internal suspend fun cancelKeyExchange(): Result<Unit> {
        logVerbose("GenX") {
            InternalMessage.CancelingKeyExchange
        }

        var service: KeyExchangeServiceApp?
        lock.withLock { service = keyExchangeServiceApp }

        val returnValue: Result<Unit> = if (service == null) {
            logVerbose("GenX") {
                InternalMessage.KESAppWasNotRunning
            }
            genXDispatcher.dispatchSuspendedWithResult {
                nativeCancelKeyExchange()?.let { Result.failure(it) } ?: Result.success(Unit)
            }
        } else {
            logVerbose("GenX") {
                InternalMessage.KESAppWasRunning
            }
            val kesService: KeyExchangeServiceApp = service!!
            // The cancel message is sent only over a live connection, but the service is closed on
            // the dispatcher in either case.
            if (kesService.isConnected()){
                 logVerbose("GenX") {
                     InternalMessage.KESConnectedSendingCancelMessage
                 }
                kesService.sendKESCanceledMessageToVehicleAndCloseConnection()

            }

            genXDispatcher.dispatchSuspended {
                kesService.close()
            }
            Result.success(Unit)
        }

        // releaseResources clears keyExchangeServiceApp and stops scanning before the delegate is
        // dropped.
        releaseResources()

        lock.withLock {
            delegate = null
        }

        currentQRCode = null

        return returnValue
    }

    /**
     * Shuts the manager down. A QR exchange that still holds its code is failed with
     * KeyExchangeClosedUnexpectedly, and resources are released. The scanning manager reference is
     * cleared, so later starts fail with Bluetooth Disabled. An encrypted exchange stores no QR
     * code, so its delegate is not notified here.
     */
    fun close() {
        logVerbose("GenX") {
            InternalMessage.ClosingKeyExchangeManager
        }

        currentQRCode?.vin?.let { vin ->
            failKeyExchange(vin, GenXError.KeyExchangeClosedUnexpectedly)
        }

        releaseResources()
        scanningManager.clear()
    }

    /**
     * Reports success to the delegate of either kind, with one entry per paired antenna. It then
     * clears delegate, QR code and key pair so a new exchange can start. Callers release resources
     * themselves.
     */
    internal fun notifyKeyExchangeSucceeded(
        keyExchangeInformation: List<KeyExchangeInformation>,
    ) {
        logInfo("GenX") {
            InternalMessage.NotifyingDelegateAboutKeyExchangeSuccess
        }

        lock.withLock {
            val keyExchangeDelegate = delegate

            if (keyExchangeDelegate != null) {
                keyExchangeDelegate.onKeyExchangeSucceeded(keyExchangeInformation)
            } else {
                logWarn("GenX", null) {
                    InternalMessage.NoDelegateToNotifyAboutSuccessfulKeyExchange
                }
            }
            // Cleared even when no delegate was set.
            delegate = null
        }

        currentQRCode = null
        ongoingKeyExchangeLocalKeyPair = null
    }

    /**
     * A failure to remove the antenna is only logged, and callers continue with their own failure
     * handling.
     */
    internal fun removeInnerAntenna(vehicle: InternalVehicle) {
        val error = removeAntennaFromVehicle(vehicle, Antenna.INNER)

        if (error != null) {
            logWarn("GenX", error) {
                InternalMessage.CouldntRemoveInnerAntennaFromVehicle(vehicle)
            }
        }
    }

    /**
     * Stops the listening job first, so a late service result is not handled. It then detaches the
     * service under lock, closes it outside the lock and closes the scanning token. Delegate, QR
     * code and key pair are left to the notify and fail methods.
     */
    internal fun releaseResources() {
        logVerbose("GenX") {
            InternalMessage.ReleasingResources
        }

        streamingServiceListeningJob?.cancel()
        streamingServiceListeningJob = null

        // also returns the old value while the field is set to null in the same locked block, so
        // only one caller gets the service to close.
        lock.withLock { keyExchangeServiceApp.also { keyExchangeServiceApp = null } }?.close()

        // Closing the token ends this manager's scanning, so the next ensureScanningStarted starts
        // it again.
        scanningToken?.close()
        scanningToken = null
    }

    internal fun ensureScanningStarted(
        onSuccess: () -> Unit,
        onFailure: (error: GenXError) -> Unit,
    ) {
        // Starts scanning only when no token is held. With a live scanning manager, the callbacks
        // run later in a coroutine. When scanning is already running, onSuccess runs at once on
        // the caller's thread.
        if (scanningToken == null) {
            logVerbose("GenX") {
                InternalMessage.ScanningForWontSendAgain
            }

            val scanningManager = scanningManager.get()

            // A collected or cleared scanning manager is reported as Bluetooth disabled, and
            // onFailure runs synchronously.
            if (scanningManager == null) {
                val bluetoothError = GenXError.Bluetooth(
                    bluetoothError = BluetoothError.Disabled
                )

                logError("GenX", bluetoothError) {
                    InternalMessage.ScanningManagerIsNotAlive
                }

                onFailure(bluetoothError)
                return
            }

            coroutineScope.launch {
                try {
                    // getOrThrow rethrows the stored failure. Only a GenXError is caught and
                    // passed to onFailure; other exceptions propagate to the coroutine scope.
                    scanningToken = scanningManager.startScanningForClients().getOrThrow()
                    onSuccess()
                } catch (error: GenXError) {
                    logError("GenX", error) {
                        InternalMessage.CouldntStartScanning
                    }
                    onFailure(error)
                }
            }
        } else {
            logVerbose("GenX") {
                InternalMessage.AlreadyScanningWontSendAgain
            }
            onSuccess()
        }
    }

    /**
     * Native failure of an encrypted exchange. It notifies an encrypted delegate through
     * failEncryptedKeyExchange and then releases resources. It also handles scanning errors and
     * native start errors of startEncryptedKeyExchange.
     */
    internal fun onCGXEncryptedKeyExchangeFailed(deviceType: DeviceType, error: GenXError) {
        logWarn("GenX", error) {
            InternalMessage.KeyExchangeDelegateFailedEKE(
                deviceType
            )
        }

        failEncryptedKeyExchange(deviceType, error)
        releaseResources()
    }

    /**
     * Native failure of a QR exchange. failKeyExchange runs in a new coroutine, so the delegate is
     * notified after this call returns and outside the lock. releaseResources is not called here.
     */
    internal fun onCGXKeyExchangeFailed(vin: String, error: GenXError) {
        lock.withLock {
            logWarn("GenX", error) {
                InternalMessage.KeyExchangeDelegateFailedForVIN(vin)
            }
            coroutineScope.launch { failKeyExchange(vin, error) }
        }
    }

    /**
     * @param vin VIN of the vehicle
     * @param cgxAntenna antenna of the vehicle where key exchange has succeeded
     * @return [GenXError.KeyExchangeClosedUnexpectedly] if [delegate] is null, if there is no
     * [currentQRCode] or if there is no [ongoingKeyExchangeLocalKeyPair], else null
     */
    internal fun onCGXKeyExchangeSucceeded(
        vin: String,
        cgxAntenna: Int,
    ): GenXError? {
        logVerbose("GenX") {
            InternalMessage.KeyExchangeDelegateSucceededForVINAndAntenna(vin, cgxAntenna)
        }
        // Delegate, QR code and key pair are each read in their own locked block. If any one is
        // missing, the method returns KeyExchangeClosedUnexpectedly to the native caller without
        // notifying anyone.
        val currentDelegate = lock.withLock { delegate }

        if (currentDelegate == null) {
            logError("GenX") {
                InternalMessage.MissingStateToTriggerKeyExchangeContinuation
            }

            return GenXError.KeyExchangeClosedUnexpectedly
        }

        val currentQRCode = lock.withLock { currentQRCode }

        if (currentQRCode == null) {
            logError("GenX") {
                InternalMessage.MissingStateToTriggerKeyExchangeContinuation
            }

            return GenXError.KeyExchangeClosedUnexpectedly
        }

        val localKeyPair = lock.withLock { ongoingKeyExchangeLocalKeyPair }

        if (localKeyPair == null) {
            logError("GenX") {
                InternalMessage.MissingStateToTriggerKeyExchangeContinuation
            }

            return GenXError.KeyExchangeClosedUnexpectedly
        }

        // The information is built from the stored QR code, not from the vin parameter. Handling
        // continues in a coroutine, so this callback returns null at once. An antenna that maps to
        // OUTER is reported straight away, while INNER starts the key exchange service.
        coroutineScope.launch {
            val antenna = cgxAntenna.antenna
            val remoteCredentials = currentQRCode.remoteCredentials
            val information = InternalKeyExchangeInformation(
                localKeyPair,
                currentQRCode.vin,
                VehicleAntenna.Identifier(currentQRCode.vin, antenna),
                remoteCredentials.publicKey,
                remoteCredentials.lamSecret,
                remoteCredentials.advertisementSecret,
                currentQRCode.major,
                currentQRCode.minor,
            )
            when (antenna) {
                Antenna.OUTER -> outerCGXKeyExchangeDidSucceeded(information)
                Antenna.INNER -> innerCGXKeyExchangeDidSucceeded(information)
            }
        }
        return null
    }

    /**
     * @param vin VIN of the vehicle
     * @param remoteCredentials credentials of the remote device
     * @param cgxAntenna antenna of the vehicle where key exchange has succeeded
     * @return always null
     */
    internal fun onEncryptedKeyExchangeSucceeded(
        vin: String,
        encryptionKeyType: Byte,
        uuid: ByteArray,
        remoteCredentials: RemoteCredentials,
        cgxAntenna: Int,
        beaconMinor: Short,
        beaconMajor: Short,
        localKeyPair: EdDSASigning.KeyPair,
    ): GenXError? {
        // encryptionKeyType and uuid are only used for logging.
        logVerbose("GenX") {
            InternalMessage.EncryptedKeyExchangeSucceeded(
                this,
                uuid,
                encryptionKeyType,
                vin,
                cgxAntenna,
                remoteCredentials,
                beaconMinor,
                beaconMajor,
                localKeyPair
            )
        }

        //create antenna identifier key
        val identifier = VehicleAntenna.Identifier(
            vin = vin,
            antenna = cgxAntenna.antenna,
        )
        //read remote credentials
        val publicKey = remoteCredentials.publicKey
        // The beacon values are Short and are converted with toUShort, which keeps the bits; for
        // example, a beaconMajor of -1 becomes 65535.
        val lamSecret = remoteCredentials.lamSecret
        val advertisementSecret = remoteCredentials.advertisementSecret
        //Create internal key exchange information
        val internalKeyExchangeInformation = listOf(
            InternalKeyExchangeInformation(
                localKeyPair,
                vin,
                identifier,
                publicKey,
                lamSecret,
                advertisementSecret,
                beaconMajor.toUShort(),
                beaconMinor.toUShort(),
            )
        )
        //notify the delegate about the successful key exchange
        notifyKeyExchangeSucceeded(
            keyExchangeInformation = internalKeyExchangeInformation
        )
        // No key exchange service runs on this path: success goes straight to the delegate as a
        // single entry, and resources are released afterwards.
        releaseResources()

        return null
    }

    /**
     * @param deviceType The type of the device taking part in the EKE.
     * @param keyExchangeEncryptionCredentials : Credentials needed for EKE. See [KeyExchangeEncryptionCredentials].
     * @param encryptionKeyType : EncryptionKeyType. See [EncryptionKeyType].
     * @param delegate A delegate to communicate the content of the key exchange to the app. See [EncryptedKeyExchangeDelegate].
     * @param localKeyPair : The EdDSA keypair to use in the EKE.
     * If a key exchange is already running, [delegate] is notified with [GenXError.KeyExchangeAlreadyInProgress].
     */
    @ExperimentalAPI
    fun startEncryptedKeyExchange(
        deviceType: DeviceType,
        keyExchangeEncryptionCredentials: KeyExchangeEncryptionCredentials,
        encryptionKeyType: EncryptionKeyType,
        delegate: EncryptedKeyExchangeDelegate,
        localKeyPair: EdDSASigning.KeyPair,
    ) {
        logVerbose("GenX") {
            InternalMessage.StartEncryptedKeyExchange(
                deviceType,
                encryptionKeyType
            )
        }

        // Any stored delegate blocks a new start, whatever its kind. The rejection goes to the new
        // delegate, and the running exchange is left untouched.
        val alreadyHasDelegate = lock.withLock {
            this.delegate != null
        }

        if (alreadyHasDelegate) {
            logWarn("GenX", null) {
                InternalMessage.KeyExchangeToStartAlreadyInProgress
            }
            delegate.onEncryptedKeyExchangeFailed(
                deviceType,
                GenXError.KeyExchangeAlreadyInProgress
            )
            return
        } else {
            // No QR code is stored, so close() does not fail an encrypted exchange, and
            // onCGXKeyExchangeSucceeded would return KeyExchangeClosedUnexpectedly for it.
            lock.withLock {
                this.delegate = delegate
                this.ongoingKeyExchangeLocalKeyPair = localKeyPair
            }
        }

        // The native start runs only after scanning is up. Its error, like a scanning error, goes
        // through onCGXEncryptedKeyExchangeFailed, which notifies the delegate and releases
        // resources.
        ensureScanningStarted(
            onSuccess = {
                val error = nativeStartEncryptedKeyExchange(
                    keyExchangeEncryptionCredentials.secretAdvertisementIdentifier,
                    keyExchangeEncryptionCredentials,
                    encryptionKeyType,
                    localKeyPair,
                )
                if (error != null) {
                    onCGXEncryptedKeyExchangeFailed(deviceType, error)
                } else {
                    notifyKeyExchangeStarted()
                }
            },
            onFailure = { error -> onCGXEncryptedKeyExchangeFailed(deviceType, error) },
        )
    }


/**
     * @param qrCode The QRCode of a vehicle under Key Exchange
     * @param localKeyPair The EdDSA keypair to use in the key exchange.
     * @param delegate A delegate to communicate the content of the key exchange to the app. See [KeyExchangeDelegate].
     * If a key exchange is already running, [delegate] is notified with [GenXError.KeyExchangeAlreadyInProgress].
     */
    internal fun startKeyExchange(
        qrCode: QRCode,
        localKeyPair: EdDSASigning.KeyPair,
        delegate: QRKeyExchangeDelegate,
    ) {
        logVerbose("GenX") {
            InternalMessage.StartingKeyExchangeWithQRCode(qrCode.vin)
        }

        // Counts as in progress only when delegate, QR code and key pair are all set. An encrypted
        // exchange stores no QR code, so it does not count here.
        val hasDelegateAndQRCodeAndKeyPair = lock.withLock {
            this.delegate != null && currentQRCode != null && ongoingKeyExchangeLocalKeyPair != null
        }
        if (hasDelegateAndQRCodeAndKeyPair) {
            logWarn("GenX", null) {
                InternalMessage.KeyExchangeToStartAlreadyInProgress
            }
            delegate.onKeyExchangeFailed(
                qrCode.vin,
                GenXError.KeyExchangeAlreadyInProgress
            )
            return
        } else {
            // All three values are stored together in one locked block before scanning starts, so
            // later callbacks see them as a set.
            lock.withLock {
                currentQRCode = qrCode
                this.delegate = delegate
                ongoingKeyExchangeLocalKeyPair = localKeyPair
            }
        }

        // The qrCodeVersion major, minor and patch fill the last three native parameters, in that
        // order. Start and scanning errors go to onCGXKeyExchangeFailed, which notifies the
        // delegate from a new coroutine.
        ensureScanningStarted(
            onSuccess = {
                val error = nativeStartKeyExchange(
                    qrCode.vin,
                    qrCode.remoteCredentials,
                    localKeyPair,
                    qrCode.qrCodeVersion.major,
                    qrCode.qrCodeVersion.minor,
                    qrCode.qrCodeVersion.patch,
                )
                if (error != null) {
                    onCGXKeyExchangeFailed(qrCode.vin, error)
                } else {
                    notifyKeyExchangeStarted()
                }
            },
            onFailure = { error -> onCGXKeyExchangeFailed(qrCode.vin, error) },
        )
    }
}
