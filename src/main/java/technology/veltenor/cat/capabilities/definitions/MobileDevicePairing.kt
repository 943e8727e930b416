package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 *
 * The **MobileDevicePairing** capability represents a unique identifier for the "mobile device pairing"
 * feature, facilitating the pairing of the vehicle with a mobile device.
 */
object MobileDevicePairing {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * This is distinct from mobileDeviceKey, although both own operations with similar
         * mobiledevice prefixes.
         */
        override val rawValue: String = "mobileDevicePairing"
    }

    /**
     * Property names differ from the strings: finishMobileDevicePairing maps to
     * postMobiledevicePair, so search by string, not by name.
     */
    object Operations {
        /**
         * This is the only get-prefixed operation here, and the other three carry the post prefix.
         */
        val getMobileDevicePairingStatus: Operation.Identifier = Operation.Identifier("getMobiledeviceStatus")
        val startMobileDevicePairing: Operation.Identifier = Operation.Identifier("postMobiledeviceStart")
        val finishMobileDevicePairing: Operation.Identifier = Operation.Identifier("postMobiledevicePair")
        val unpairMobileDevice: Operation.Identifier = Operation.Identifier("postMobiledeviceUnpair")
    }
}

/**
 * ### timeStampOffsetInSeconds
 *
 * Optional field. The time offset between the server and client in seconds.
 *
 * @return Int The time offset between the server and client in seconds, or 0 if it is missing or not a number.
 */
val Map<String, String>.timeStampOffsetInSeconds: Int
    get() = this["timeStampOffsetInSeconds"]?.toIntOrNull() ?: 0
