/*
 * Wraps a byte array in a parameterless function whose result is picked by kind. The result is an
 * iterator over signed or unsigned bytes, a diagnostic message built from the bytes' hex form,
 * size or a single byte, or the bytes handed to a Ktor packet or kotlinx-io buffer. Nothing is
 * built until invoke runs, and each call builds a fresh result.
 */
package app.collections

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.writeFully
import kotlinx.io.Buffer
import technology.veltenor.cat.genx.protocol.data.BeaconInformation
import kotlin.collections.lastOrNull
import kotlin.text.toHexString
import kotlin.collections.asUByteArray

class ByteArrayProvider(
    private val bytes: ByteArray,
    private val kind: Int,
) : () -> Any {
    /**
     * The single-argument form picks kind 11, so invoke yields a ByteReadPacket over the bytes.
     */
    constructor(bytes: ByteArray) : this(bytes, 11)

    override fun invoke(): Any =
        when (kind) {
            0 -> bytes.iterator()

            // asUByteArray views the same storage as unsigned, so each element reads as 0..255
            // instead of -128..127; for example, byte -1 iterates as 255.
            1 -> bytes.asUByteArray().iterator()

            2 -> {
                "retrieveSessionCredentials(): Failed to retrieve session credentials for localIdentifier = ${bytes.toHexString()}"
            }

            3 -> {
                "toBeaconInformation(): Bytearray requires size 5 but is '${bytes.size}' -> Cannot extract BeaconConfiguration"
            }

            // This reads bytes[4] directly, so the array needs at least five elements or invoke
            // throws instead of returning the message.
            4 -> {
                "toBeaconInformation(): Byte for 'Source' is not defined, received ${bytes[4]}, but expected ${BeaconInformation.Source.ONLINE.rawValue} or ${BeaconInformation.Source.OFFLINE.rawValue}"
            }

            5 -> {
                "toLinkParametersResponseValues(): Bytearray requires size 8 but is '${bytes.size}' -> Cannot extract LinkParametersRequest"
            }

            6 -> {
                "toLinkParametersResponseValues(): Bytearray requires size 7 but is '${bytes.size}' -> Cannot extract LinkParametersResponse"
            }

            7 -> {
                "toProtocolVersion(): Bytearray requires size 3 but is '${bytes.size}' -> Cannot extract ProtocolVersion"
            }

            // The expected value renders as "0", and lastOrNull renders "null" when the array is
            // empty.
            8 -> {
                "toSmartphoneInformationResponse(): SmartphoneInformationResponse must end with ${0.toString(radix = 16)}, but ends with ${bytes.lastOrNull()}"
            }

            9 -> {
                "parseFromQRCode(): The provided QR code data is invalid. Size mismatch (${bytes.size} != 150 or 156)"
            }

            10 -> {
                "calculateQPM1(): lamSecret = ${bytes.toHexString()}"
            }

            11 -> {
                ByteReadPacket(bytes)
            }

            else -> {
                // Any kind outside 0..11 writes all the bytes into a new kotlinx-io Buffer and
                // returns that buffer.
                val buffer = Buffer()
                buffer.writeFully(bytes)
                buffer
            }
        }
}
