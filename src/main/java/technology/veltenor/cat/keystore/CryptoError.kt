/*
 * Sealed exception types that separate key lookup or creation failures from failures while
 * encrypting or decrypting.
 */
package technology.veltenor.cat.keystore

/**
 * The reason is also passed as the Exception message.
 */
public sealed class CryptoError(val reason: String, override val cause: Throwable? = null) : Exception(reason, cause) {

    public class KeyError(reason: String, cause: Throwable? = null) : CryptoError(reason, cause)
    public class PerformingCryptoError(reason: String, cause: Throwable? = null) : CryptoError(reason, cause)
}
