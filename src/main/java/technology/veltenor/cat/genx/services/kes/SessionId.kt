package technology.veltenor.cat.genx.services.kes

import java.security.SecureRandom

/**
 * A freshly generated random session id; its [bytes] are the payload of a QPM1 message.
 */
internal class SessionId(val bytes: ByteArray = ByteArray(SIZE).also { random.nextBytes(it) }) {

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = bytes.toHexString()

    private companion object {
        const val SIZE = 16
        val random = SecureRandom()
    }
}
