package technology.veltenor.cat.genx

import android.content.Context
import java.io.Closeable
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.genx.bluetooth.Bluetooth
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.DeviceType
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.EncryptionKeyType
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.KeyExchangeEncryptionCredentials
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.lccutility.securestorage.SecureStorage

/**
 * Entry point for vehicle access. It adds vehicle registration, key exchange and radio and
 * permission state on top of [ScanningManager]. It is Closeable, so close an instance once it is
 * no longer used.
 */
interface VehicleManager : ScanningManager, Closeable {

    companion object {


        /**
         * This is a getter, not a stored value. Each read parses the string again and returns a
         * new UUID instance, so compare these beacon UUIDs with equals rather than by reference.
         */
        val standardBeaconUUID: UUID
            get() = UUID.fromString("56574147-677e-4f38-8372-424541434f4e")

        val pairingBeaconUUID: UUID
            get() = UUID.fromString("56574147-677e-4f38-8372-50414952494e")

        val legacyBeaconUUID: UUID
            get() = UUID.fromString("E2C56DB5-DFFB-48D2-B060-D0F5A71096E0")

        val alertBeaconUUID: UUID
            get() = UUID.fromString("56574147-677e-4f38-8372-414c45525421")

        /**
         * Creates an instance of VehicleManager.
         *
         * @param context Android context.
         * @param keyPair Signing key pair used by the manager.
         * @param deviceInformation Information about this device.
         * @param secureStorage Storage used by the VehicleManager.
         * @param bluetoothScanMode Mode for scanning BLE devices. Defaults to [Bluetooth.ScanMode.BALANCED].
         * @param bluetoothConnectRetryCount Maximum number to retry BLE connections. Defaults to `3`.
         * @param bluetoothConnectRetryDelay Delay before retrying a BLE connection. Defaults to `100`.
         * @param linkedParameters The values used to generate link parameters.
         * @param supervisorJob The parent job for all other coroutine jobs of the manager.
         * @param ioDispatcher The coroutine dispatcher used for performing IO operations.
         * @param supportedTransportTypes Transport types the manager supports. Defaults to BLE only.
         */
        @OptIn(ExperimentalAPI::class)
        operator fun invoke(
            context: Context,
            keyPair: EdDSASigning.KeyPair,
            deviceInformation: DeviceInformation,
            secureStorage: SecureStorage,
            bluetoothScanMode: Bluetooth.ScanMode = Bluetooth.ScanMode.BALANCED,
            bluetoothConnectRetryCount: Int = 3,
            bluetoothConnectRetryDelay: Int = 100,
            linkedParameters: LinkParameters.RequestValues,
            supervisorJob: Job = SupervisorJob(),
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
            supportedTransportTypes: Set<TransportType> = setOf(TransportType.BLUETOOTH_LE)
        ): VehicleManager {
            // All work is done by InternalVehicleManager; this only forwards every argument by
            // name. linkedParameters has no default but follows defaulted parameters, so callers
            // must pass it as a named argument or supply every earlier argument positionally.
            return InternalVehicleManager.invoke(
                context = context,
                keyPair = keyPair,
                deviceInformation = deviceInformation,
                secureStorage = secureStorage,
                bluetoothScanMode = bluetoothScanMode,
                bluetoothConnectRetryCount = bluetoothConnectRetryCount,
                bluetoothConnectRetryDelay = bluetoothConnectRetryDelay,
                linkedParameters = linkedParameters,
                supervisorJob = supervisorJob,
                ioDispatcher = ioDispatcher,
                supportedTransportTypes = supportedTransportTypes
            )
        }

        /**
         * These are the actions of the broadcasts VehicleManagerBeaconReceiver sends when a beacon
         * is found or lost while the app is not in the foreground. Only receivers holding the
         * package's BEACON_RANGING permission get them.
         */
        const val ACTION_BEACON_IN_RANGE = "technology.veltenor.cat.genx.action.BEACON_IN_RANGE"
        const val ACTION_BEACON_OUT_OF_RANGE = "technology.veltenor.cat.genx.action.BEACON_OUT_OF_RANGE"
        /**
         * This is the key under which the outgoing broadcast carries the Beacon. The receiver
         * reads the incoming scanner intent with the literal "EXTRA_BEACON", so changing this
         * value alters only the outgoing key.
         */
        val INTENT_EXTRAS_BEACON: String get() = "EXTRA_BEACON"
    }

    val vehicleErrors: Flow<GenXError>

    /**
     * Live-updating ble state
     */
    val isBleEnabled: StateFlow<Boolean>
    /**
     * Live-updating wifi state
     */
    val isWifiEnabled: StateFlow<Boolean>
    /**
     * Live-updating location state. this will tell whether the device location toggle
     * is enabled or disabled.
     */
    val isLocationEnabled: StateFlow<Boolean>

    /**
     * Returns true if location permission has been granted.
     */
    fun isLocationPermissionGranted(): Boolean

    /**
     * Returns true if [transportType] is supported.
     */
    fun isTransportSupported(transportType: TransportType): Boolean

    /**
     * Live-updating list of enabled transport types.
     */
    val enabledTransportTypes: StateFlow<List<TransportType>>

    /**
     * Returns true if [transportType] is enabled.
     */
    fun isTransportEnabled(transportType: TransportType): Boolean

    /**
     * Returns true if at least one vehicle is registered.
     */
    fun isAnyVehicleRegistered(): Boolean

    /**
     * Returns the vehicle with the specified [vin] or null if not registered.
     */
    fun vehicle(vin: String): Vehicle?

    /**
     * Cancels any running key exchange session.
     */
    suspend fun cancelKeyExchange(): Result<Unit>

    /**
     * Runs a key exchange session.
     * @param qrCode QR code to interpret parameters for the key exchange from.
     * @param delegate Receiving callbacks during the key exchange process.
     */
    fun startKeyExchange(
        qrCode: QRCode,
        delegate: QRKeyExchangeDelegate
    )

    /**
     * Runs an encrypted key exchange session.
     * @param deviceType Type of device to exchange keys with.
     * @param delegate Receiving callbacks during the key exchange process.
     * @param keyExchangeEncryptionCredentials Encryption credentials for the key exchange.
     * @param encryptionKeyType Type of encryption key used for the key exchange.
     */
    @ExperimentalAPI
    fun startEncryptedKeyExchange(
        deviceType: DeviceType,
        delegate: EncryptedKeyExchangeDelegate,
        keyExchangeEncryptionCredentials: KeyExchangeEncryptionCredentials,
        encryptionKeyType: EncryptionKeyType
    )

    /**
     * Registers one or more vehicles.
     * @param vehicleInformation List of vehicle information for the vehicles to be registered.
     */
    suspend fun registerVehicles(vehicleInformation: List<Vehicle.Information>): Result<Unit>

    /**
     * Unregisters a vehicle.
     * @param vin The vehicle identification number to unregister.
     */
    suspend fun unregisterVehicle(vin: String): Result<Unit>

    /**
     * Unregisters all vehicles.
     */
    suspend fun unregisterAllVehicles(): Result<Unit>

    override fun close()
}
