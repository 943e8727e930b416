/*
 * Wraps native Ed25519 key generation, signing and verification in Kotlin types. Key classes hold
 * raw bytes and can only be built through factories that check the length, from either bytes or
 * hex text. KeyPair generation allocates output buffers, runs the native generator through
 * checkStatus, and wraps the filled buffers. The signature extension fills a fixed-size buffer the
 * same way, and verification returns the native boolean directly. Failures come back as Result
 * failures or null values and are not thrown.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package technology.veltenor.cat.genx.crypto

import kotlinx.serialization.Serializable
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.checkStatus
import technology.veltenor.cat.lcclog.logWarn

public interface EdDSASigning {

    @Serializable
    public data class KeyPair(
        val publicKey: PublicKey,
        val privateKey: PrivateKey,
    ) {

        public companion object {
            /**
             * Logs the cause and returns null instead of a failure, so callers that need the
             * actual error should call generate.
             */
            public operator fun invoke(): KeyPair? {
                val result = generate()
                result.exceptionOrNull()?.let { error ->
                    logWarn("GenX", error) {
                        "Failed to generate signing key pair"
                    }
                }
                return result.getOrNull()
            }

            public operator fun invoke(
                publicKeyHexString: String,
                privateKeyHexString: String,
            ): KeyPair? {
                // A hex string that fails to parse or decodes to the wrong byte length makes the
                // whole pair null.
                val publicKey = PublicKey(hexString = publicKeyHexString) ?: return null
                val privateKey = PrivateKey(hexString = privateKeyHexString) ?: return null
                return KeyPair(
                    publicKey = publicKey,
                    privateKey = privateKey,
                )
            }

            /**
             * These are fixed Ed25519 sizes in bytes. They size the native output buffers and set
             * the lengths the key factories accept.
             */
            public val signatureLength: Int
                get() = 64
            public val publicKeyLength: Int
                get() = 32
            public val privateKeyLength: Int
                get() = 32

            public fun generate(): Result<KeyPair> {
                val privateKeyBytes = ByteArray(privateKeyLength)
                val publicKeyBytes = ByteArray(publicKeyLength)
                // The native key generator fills both buffers and reports a status.
                val result = checkStatus {
                    nativeCreateED25519SigningKeyPair(privateKeyBytes, publicKeyBytes)
                }
                // A non-null value from checkStatus is treated as the native failure and returned
                // as is, so the buffers are never wrapped.
                result?.let { status ->
                    return Result.failure(status)
                }
                if (privateKeyBytes.isEmpty() || publicKeyBytes.isEmpty()) {
                    logWarn("GenX") {
                        "Failed to generate signing key pair"
                    }
                    return Result.failure(GenXError.Signing(Error.KeyPairGenerationFailed))
                }
                val privateKey = PrivateKey(byteArray = privateKeyBytes)
                val publicKey = PublicKey(byteArray = publicKeyBytes)
                // Success is returned only when both wrappers were created; otherwise control
                // falls through to the log and the generic failure.
                publicKey?.let {
                    privateKey?.let {
                        return Result.success(KeyPair(publicKey = publicKey, privateKey = privateKey))
                    }
                }
                logWarn("GenX") {
                    "Failed to create signing key pair"
                }
                return Result.failure(GenXError.Signing(Error.KeyPairGenerationFailed))
            }
        }
    }

    @Serializable
    public class PrivateKey private constructor(public val rawValue: ByteArray) {

        public companion object {
            /**
             * Spaces are removed first, so "0a 1b" parses like "0a1b". An odd digit count returns
             * null at once. Non-hex characters make hexToByteArray throw IllegalArgumentException,
             * which is mapped to null. The decoded bytes must then total 32, meaning 64 hex
             * digits.
             */
            public operator fun invoke(hexString: String): PrivateKey? {
                val hexs = hexString.replace(" ", "")
                if (hexs.length % 2 != 0) { return null }
                return try { invoke(byteArray = hexs.hexToByteArray()) } catch (e: IllegalArgumentException) { null }
            }
            /**
             * The constructor is private, so every instance has passed this length check.
             */
            public operator fun invoke(byteArray: ByteArray): PrivateKey? {
                if (byteArray.size != KeyPair.privateKeyLength) {
                    return null
                }
                return PrivateKey(byteArray)
            }
        }

        /**
         * Compares array contents, not references, so two keys with the same bytes are equal,
         * which matches contentHashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrivateKey) return false
            return this.rawValue.contentEquals(other.rawValue)
        }

        override fun hashCode(): Int {
            return rawValue.contentHashCode()
        }

        public override fun toString(): String {
            return "PrivateKey(rawValue=${rawValue.toHexString()})"
        }
    }

    @Serializable
    public class PublicKey private constructor(public val rawValue: ByteArray) {

        public companion object {
            /**
             * Parses the same way as the private key: spaces are removed, an odd length or invalid
             * hex gives null, and exactly 32 decoded bytes are required.
             */
            public operator fun invoke(hexString: String): PublicKey? {
                val hexs = hexString.replace(" ", "")
                if (hexs.length % 2 != 0) { return null }
                return try { invoke(byteArray = hexs.hexToByteArray()) } catch (e: IllegalArgumentException) { null }
            }
            public operator fun invoke(byteArray: ByteArray): PublicKey? {
                if (byteArray.size != KeyPair.publicKeyLength) {
                    return null
                }
                return PublicKey(byteArray)
            }
        }

        /**
         * Compares by content for the same reason as the private key.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PublicKey) return false
            return this.rawValue.contentEquals(other.rawValue)
        }

        override fun hashCode(): Int {
            return rawValue.contentHashCode()
        }

        public override fun toString(): String {
            return "PublicKey(rawValue=${rawValue.toHexString()})"
        }
    }

    /**
     * Extends Throwable so these cases can travel inside GenXError.Signing as Result failures.
     */
    public sealed class Error : Throwable() {
        public data object KeyPairGenerationFailed : Error()
        public data object CannotCreateSignature : Error()
    }
}

/**
 * Fills the caller-allocated private and public key buffers and returns an Int status that callers
 * interpret through checkStatus.
 */
external fun nativeCreateED25519SigningKeyPair(
    privateKey: ByteArray,
    publicKey: ByteArray
): Int

private external fun nativeCreateEdDSAED25519Signature(
    signature: ByteArray,
    message: ByteArray,
    privateKey: ByteArray,
    publicKey: ByteArray
): Int

private external fun nativeValidateEdDSAED25519Signature(
    publicKey: ByteArray,
    signature: ByteArray,
    message: ByteArray
): Boolean

/**
 * Passes both keys of the pair to the native signer, which writes into a 64-byte buffer. A
 * non-null value from checkStatus is returned as the failure.
 */
fun EdDSASigning.KeyPair.signature(data: ByteArray): Result<ByteArray> {
    val signature = ByteArray(EdDSASigning.KeyPair.signatureLength)
    checkStatus {
        nativeCreateEdDSAED25519Signature(
            signature = signature,
            message = data,
            privateKey = this.privateKey.rawValue,
            publicKey = this.publicKey.rawValue
        )
    }?.let {
        return Result.failure(it)
    }
    if (signature.isEmpty()) {
        logWarn("GenX") { "Could not create signature: signature length is 0" }
        return Result.failure(GenXError.Signing(EdDSASigning.Error.CannotCreateSignature))
    }
    return Result.success(signature)
}

/**
 * Unlike signing, this returns the native verifier's Boolean as is, with no checkStatus and no
 * Result wrapper.
 */
fun EdDSASigning.PublicKey.isValidSignature(signature: ByteArray, data: ByteArray): Boolean {
    return nativeValidateEdDSAED25519Signature(
        publicKey = rawValue,
        signature = signature,
        message = data
    )
}
