package technology.veltenor.cat.externaldeviceinterface

import java.io.Closeable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIVersion
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.VehicleAntenna

/**
 * Main entry point to the API
 */
interface ExternalDeviceInterface {
    /**
     * API for the parent Android app's use
     */
    interface App : Closeable {
        /**
         * Open connection to vehicle
         */
        suspend fun connect(): Error?

        /**
         * Close connection to vehicle
         */
        suspend fun disconnect()

        /**
         * State of connection is established
         */
        val isConnected: StateFlow<Boolean>

        /**
         * State of connection is established and EDI communication is possible
         */
        val isReadyToSendMessages: StateFlow<Boolean>

        /**
         * State of vehicle being able to accept a connection
         */
        val isConnectable: StateFlow<Boolean>

        /**
         * Privacy mode state of the vehicle; null until the static information has arrived (as for the
         * three values below)
         */
        val isPrivacyModeEnabled: StateFlow<Boolean?>

        /**
         * Publishes availability of RSI interface on vehicle
         */
        val isRSIInterfaceAvailable : StateFlow<Boolean?>

        /**
         * Publishes software build information of the main unit
         */
        val mainUnitSoftwareBuild : StateFlow<String?>

        /**
         * Publishes software version information of the EDI APK
         */
        val ediApkVersion : StateFlow<EDIVersion?>

        /**
         * Listen to [EDIStackIncompatibility] issues if they occur.
         */
        val ediStackIncompatibility: Flow<EDIStackIncompatibility>

        /**
         * Stream of EDI errors emitted by a connected vehicle when a request fails, or some other
         * interaction error occurs.
         */
        val vehicleErrors: Flow<Error>

        /**
         * Stream of EDI responses received from a connected vehicle.
         */
        val receivedResponses: Flow<EDIMessage.Response>

        /**
         * The vehicle antenna this instance was created with.
         */
        val vehicleAntenna : VehicleAntenna.Inner

        /**
         * Request static information about the vehicles capabilities.
         */
        suspend fun requestStaticInformation(): Error?

        /**
         * Send an EDI request to the vehicle. Responses are broadcast on [receivedResponses], while
         * errors are notified on [vehicleErrors].
         */
        suspend fun sendRequest(ediRequest: EDIMessage.Request): Error?

        companion object {
            /**
             * @param vehicleAntenna The per-vehicle instance of [VehicleAntenna.Inner] that this
             * App instance works with.
             */
            operator fun invoke(vehicleAntenna: VehicleAntenna.Inner): App = ExternalDeviceInterfaceApp(vehicleAntenna)
        }
    }

    /**
     * Errors that occurred in the API
     */
    sealed class Error(open override val cause: Throwable? = null) : Throwable() {
        /**
         * VIN of the vehicle the error relates to
         */
        abstract val vin: String

        /**
         * Vehicle connection attempt failed
         */
        data class ConnectionError(override val vin: String, val error: GenXError) : Error(cause = error)

        /**
         * Vehicle connection dropped
         */
        data class ConnectionDropped(override val vin: String, val error: GenXError) : Error(cause = error)

        /**
         * Sending a message failed
         */
        data class SendError(override val vin: String, val ediMessage: EDIMessage, val error: GenXError) : Error(cause = error)

        /**
         * Vehicle is not connectable
         */
        data class VehicleNotConnectable(override val vin: String) : Error()

        /**
         * Vehicle is not connected
         */
        data class VehicleNotConnected(override val vin: String) : Error()

        /**
         * Vehicle is invalidated
         */
        data class VehicleInvalidated(override val vin: String) : Error()
    }

    /**
     * Reached as ExternalDeviceInterface.libraryVersion, with no App instance or vehicle
     * connection needed.
     */
    companion object {
        /**
         * Fixed when the library is built and shared by all App instances; it is separate from
         * each App's ediApkVersion, which reports the vehicle side.
         */
        val libraryVersion = EDIVersion("2025.3.13")
    }
}
