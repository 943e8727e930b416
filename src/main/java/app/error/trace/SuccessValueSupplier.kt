/*
 * Computes a value on demand from a Success: type 0 gives the Base64 SHA-256 digest of its nonce
 * challenge, and other types give a success message.
 */
package app.error.trace

import technology.veltenor.cat.pellebex.evletec.EvleTecDetails
import technology.veltenor.cat.playintegrity.Nonce
import technology.veltenor.cat.playintegrity.base64
import technology.veltenor.cat.playintegrity.sha256
import technology.veltenor.cat.utility.result.Success

class SuccessValueSupplier(
    val success: Success<*>,
    val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            // Throws ClassCastException when success.result is not a Nonce.
            0 -> (success.result as Nonce).challenge.toByteArray().sha256().base64()
            else -> "Fetching ${EvleTecDetails::class.simpleName} was successful. Data: $success"
        }
    }
}
