/*
 * Internal vehicle manager contract, plus a factory that assembles the default implementation. The
 * interface adds callbacks for key exchange outcomes, encryption, decryption, errors and state
 * changes, which the core layer reports using raw transport and key type bytes. The factory builds
 * one deferred client manager provider per supported transport and creates a single
 * GenXDispatcher. It then hands the providers, the dispatcher, a credential store backed by secure
 * storage, and the shared supervisor job and IO dispatcher to VehicleManagerImpl.
 */
package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager
import technology.veltenor.cat.genx.wifi.BonjourDiscoveryManagerImpl
import technology.veltenor.cat.genx.wifi.NSDManagerFacade
import technology.veltenor.cat.genx.wifi.WifiClientManager
import technology.veltenor.cat.genx.wifi.WifiManager
import technology.veltenor.cat.genx.wifi.WifiManagerImpl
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

    /**
     * The transport is passed as a raw byte from the core layer, not as a TransportType.
     */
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
        // By default the factory uses a balanced BLE scan, 3 connect retries with a delay of 100
        // between them, and both BLE and Wi-Fi. Every coroutine scope created here has
        // supervisorJob as its parent or as its job, so cancelling supervisorJob stops the Wi-Fi
        // work as well.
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
            // supportedTransportTypes is empty, this list stays empty. Each entry builds its client
            // manager once the manager's GenX dispatcher exists.
            val clientManagers = mutableListOf<(GenXDispatcher) -> ClientManager>()

            if (supportedTransportTypes.contains(TransportType.BLUETOOTH_LE)) {
                // The lambda defers construction, so no Bluetooth objects are created until the
                // provider is invoked with a dispatcher.
                clientManagers.add { dispatcher ->
                    BluetoothClientManager(
                        context = context,
                        bluetoothScanMode = bluetoothScanMode,
                        genXDispatcher = dispatcher,
                        bluetoothConnectRetryCount = bluetoothConnectRetryCount,
                        bluetoothConnectRetryDelay = bluetoothConnectRetryDelay,
                    )
                }
            }

            if (supportedTransportTypes.contains(TransportType.WIFI)) {
                // Every invocation of this provider builds a fresh WifiManagerImpl and fresh
                // scopes, so invoking it twice yields two independent Wi-Fi managers.
                clientManagers.add { dispatcher ->
                    // The Wi-Fi manager gets its own scope with a SupervisorJob; the same instance
                    // is shared by the Bonjour discovery manager and the client manager.
                    val wifiManager = WifiManagerImpl(
                        CoroutineScope(ioDispatcher + SupervisorJob(supervisorJob)),
                        WifiManager.WifiState.getWifiState(context),
                        WifiManager.AccessPointState.getAccessPointState(context),
                    )
                    // This scope uses supervisorJob directly as its job, while the Wi-Fi manager's
                    // scope wraps it in a child SupervisorJob. The Wi-Fi manager's scope can
                    // therefore be cancelled alone without cancelling supervisorJob.
                    WifiClientManager(
                        context,
                        dispatcher,
                        CoroutineScope(ioDispatcher + supervisorJob),
                        BonjourDiscoveryManagerImpl(context, NSDManagerFacade(context), wifiManager),
                        wifiManager,
                    )
                }
            }

            // There is one dispatcher per manager; the providers receive theirs as a parameter and
            // never create one.
            val genXDispatcher = GenXDispatcher()

            // minimumRequiredConnectionTimeout is the retry count times the retry delay. With the
            // defaults this is 3 × 100 = 300, and a retry count of 0 gives 0.
            return VehicleManagerImpl(
                context = context,
                clientManagerProvider = clientManagers,
                minimumRequiredConnectionTimeout =
                    bluetoothConnectRetryCount * bluetoothConnectRetryDelay,
                keyPair = keyPair,
                credentialStore =
                    CredentialStoreWithSecureStorage(
                        secureStorage = secureStorage,
                    ),
                deviceInformation = deviceInformation,
                linkedParametersForOuterAntennaConnections = linkedParameters,
                genXDispatcher = genXDispatcher,
                supervisorJob = supervisorJob,
                ioDispatcher = ioDispatcher,
            )
        }
    }
}
