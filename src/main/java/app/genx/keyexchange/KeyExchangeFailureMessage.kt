/*
 * Produces one of three key exchange log lines for a device type, chosen by a fixed integer and
 * formatted only when the instance is invoked.
 */
package app.genx.keyexchange

import kotlin.text.toHexString
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.DeviceType

/**
 * Builds a key exchange log message for [deviceType], selected by [variant].
 */
internal class KeyExchangeFailureMessage(val deviceType: DeviceType, val variant: Int) : () -> String {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): String {
        return when (variant) {
            0 -> "onCGXEncryptedKeyExchangeFailed(): KeyExchange Failed for deviceType = ${deviceType}"
            // Variant 1 adds the device type's uuid in hex from the standard library, which needs
            // the ExperimentalStdlibApi opt-in; any variant other than 0 or 1 gives the
            // start-failure text.
            1 -> "startEncryptedKeyExchange(): uuid = ${deviceType} (${deviceType.uuid.toHexString()})"
            else -> "startKeyExchange(): Failed to start key exchange for ${deviceType}"
        }
    }
}
