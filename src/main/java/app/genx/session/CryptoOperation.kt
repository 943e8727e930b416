package app.genx.session

import technology.veltenor.cat.genx.crypto.nativeCreateED25519SigningKeyPair

/**
 * Either creates an ED25519 signing key pair or builds a log message for an
 * encrypt/decrypt operation, depending on [operationType].
 */
@OptIn(ExperimentalStdlibApi::class)
internal class CryptoOperation(
    private val message: ByteArray,
    private val initializationVector: ByteArray,
    private val operationType: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (operationType) {
            // Only type 0 produces a key pair; message and IV are passed on as its inputs.
            0 -> nativeCreateED25519SigningKeyPair(message, initializationVector)
            // Types 1 and 2 both log as encryption; every other value logs as decryption.
            1, 2 -> "onEncryptMessage(): Encrypt ${message.toHexString()} with IV ${initializationVector.toHexString()}"
            else -> "onDecryptMessage(): Decrypt ${message.toHexString()} with IV ${initializationVector.toHexString()}"
        }
    }
}
