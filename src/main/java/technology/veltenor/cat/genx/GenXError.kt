package technology.veltenor.cat.genx

import technology.veltenor.cat.genx.bluetooth.BluetoothError
import technology.veltenor.cat.genx.crypto.EdDSASigning

/**
 * Errors relating to [GenX]
 */
sealed class GenXError: Throwable() {
    /**
     * There's a [BluetoothError] associated with this error.
     */
    data class Bluetooth(val bluetoothError: BluetoothError): GenXError()

    /**
     * The error occurred inside a call to [EdDSASigning], the related error.
     */
    data class Signing(val signingError: EdDSASigning.Error): GenXError()

    /**
     * Each object here is a single shared Throwable, so its stack trace is captured once, on first
     * use, and every throw reuses that same trace.
     */
    data object InvalidConnection: GenXError()

    data object TransportNotEnabled: GenXError()

    /**
     * Error from the core, carrying its status
     */
    data class CoreGenX(val status: CoreGenXStatus, override val message: String): GenXError() {
        /**
         * Takes a raw integer status and converts it with getCoreGenXStatus, so the stored status
         * is always a CoreGenXStatus.
         */
        constructor(status: Int, message: String): this(status.coreGenXStatus, message)
    }

    /**
     * Failed to parse the data from a QR Code.
     */
    object InvalidQRCodeData: GenXError()

    /**
     * Signature in QR Code data is not valid
     */
    object InvalidQRCodeSignature: GenXError()

    /**
     * A plain object rather than a data object, so toString gives the default class name with hash
     * code instead of just the name.
     */
    object KeyExchangeCanceledByVehicle: GenXError()

    /**
     * Only one key exchange at a time
     */
    data object KeyExchangeAlreadyInProgress: GenXError()

    data object VehicleAntennaAlreadyPaired: GenXError()
    data object VehicleAntennaAlreadyAvailable: GenXError()
    data object VehicleAntennaNotAvailable: GenXError()
    data object VehicleAntennaTransportNotAvailable: GenXError()

    /**
     * If transport has changed to not reachable.
     */
    data object VehicleAntennaTransportGotUnreachable: GenXError()

    /**
     * Connecting is not allowed for the given reachability.
     */
    data class ConnectNotAllowed(val reachability: Reachability, override val message: String? = null): GenXError()

    object KeyExchangeClosedUnexpectedly: GenXError()
    data object VehicleAlreadyClosed: GenXError()

    data object VehicleManagerAlreadyClosed: GenXError()

    /**
     * Wi-Fi related errors.
     */
    sealed class Wifi: GenXError() {
        /**
         * The Bonjour discovery failed.
         */
        data class BonjourFailed(override val cause: Throwable?, override val message: String?): Wifi()

        /**
         * Wi-Fi is disabled.
         */
        data object Disabled: Wifi()
    }

    /**
     * Location Services are not enabled on the device
     */
    data object LocationNotEnabled: GenXError()
    /**
     * Kept separate from LocationNotEnabled, so a missing permission and disabled Location
     * Services can be told apart.
     */
    data object LocationPermissionNotGranted: GenXError()

    /**
     * The beacon scanner reported an error.
     */
    data class BeaconScanner(val beaconScannerError: technology.veltenor.cat.beaconscanner.BeaconScanner.Error): GenXError()
}
