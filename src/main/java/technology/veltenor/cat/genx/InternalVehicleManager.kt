package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import bluetoothtransport.BluetoothTransport
import wifitransport.WiFiTransport
import technology.veltenor.cat.genx.bluetooth.Bluetooth
import technology.veltenor.cat.genx.crypto.CredentialStoreWithSecureStorage
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.RemoteCredentials
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.lccutility.securestorage.SecureStorage

internal interface InternalVehicleManager : VehicleManager {
    val clientManager: List<ClientManager>

    fun onEncryptedKeyExchangeSucceeded(
        vin: String,
        encryptionKeyType: Byte,
        uuid: ByteArray,
        remoteCredentials: RemoteCredentials,
        cgxAntenna: Int,
        beaconMinor: Short,
        beaconMajor: Short,
        localKeyPair: EdDSASigning.KeyPair
    ): GenXError?

    fun onKeyExchangeFailed(vin: String, error: GenXError)

    fun onEncounteredError(cgxTransportType: Byte, error: GenXError)

    fun onKeyExchangeSucceeded(vin: String, cgxAntenna: Int): GenXError?

    fun onEncryptMessage(
        encryptionKeyType: Byte,
        message: ByteArray,
        initializationVector: ByteArray,
    ): ByteArray?

    fun onDecryptMessage(
        encryptionKeyType: Byte,
        message: ByteArray,
        initializationVector: ByteArray,
    ): ByteArray?

    fun onStateUpdated(cgxTransportType: Byte, isEnabled: Boolean)

    companion object {
        operator fun invoke(
            context: Context,
            keyPair: EdDSASigning.KeyPair,
            deviceInformation: DeviceInformation,
            secureStorage: SecureStorage,
            bluetoothScanMode: Bluetooth.ScanMode = Bluetooth.ScanMode.BALANCED,
            bluetoothConnectRetryCount: Int = 3,
            bluetoothConnectRetryDelay: Int = 100,
            linkedParameters: LinkParameters.RequestValues = LinkParameters.RequestValues(),
            supervisorJob: Job = SupervisorJob(),
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
            supportedTransportTypes: Set<TransportType> =
                setOf(TransportType.BLUETOOTH_LE, TransportType.WIFI),
        ): VehicleManager {
            // Transports are added in a fixed order, BLE first and then WiFi. If
            // supportedTransportTypes is empty, this list stays empty.
            val clientManagers = mutableListOf<ClientManager>()

            if (supportedTransportTypes.contains(TransportType.BLUETOOTH_LE)) {
                // Each transport gets the list itself while the list is still being filled.
                clientManagers.add(
                    BluetoothTransport(
                        clientManagers = clientManagers,
                        context = context,
                        scanMode = bluetoothScanMode,
                        connectRetryCount = bluetoothConnectRetryCount,
                        connectRetryDelay = bluetoothConnectRetryDelay,
                    ),
                )
            }

            if (supportedTransportTypes.contains(TransportType.WIFI)) {
                clientManagers.add(
                    WiFiTransport(
                        6,
                        clientManagers = clientManagers,
                        ioDispatcher = ioDispatcher,
                        context = context,
                        taskScope = supervisorJob,
                    ),
                )
            }

            val genXDispatcher = GenXDispatcher()

            return VehicleManagerImpl(
                context = context,
                clientManagers = clientManagers,
                connectBlackoutPeriodMillis =
                    bluetoothConnectRetryCount * bluetoothConnectRetryDelay,
                localCredentials = keyPair,
                credentialsStore =
                    CredentialStoreWithSecureStorage(
                        secureStorage = secureStorage,
                    ),
                deviceInformation = deviceInformation,
                linkParameters = linkedParameters,
                genXDispatcher = genXDispatcher,
                taskScope = supervisorJob,
                ioDispatcher = ioDispatcher,
            )
        }
    }
}
