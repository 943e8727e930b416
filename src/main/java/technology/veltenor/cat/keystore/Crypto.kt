package technology.veltenor.cat.keystore

import kotlin.io.encoding.Base64

/**
 * The String overloads build on the byte methods, using UTF-8 bytes and Base64 text. Malformed
 * Base64 makes Base64.decode throw before decrypt runs, so that case is thrown rather than
 * returned as Result.failure.
 */
public interface Crypto {

    /**
     * Symmetrically encrypts [data].
     * @param data to encrypt
     * @return [Result.success] with the byte array of encrypted data, or [Result.failure] if an error occurred.
     */
    public fun encrypt(data: ByteArray): Result<ByteArray>

    /**
     * Symmetrically decrypts [data].
     * @param data to decrypt
     * @return [Result.success] with the byte array of decrypted data, or [Result.failure] if an error occurred.
     */
    public fun decrypt(data: ByteArray): Result<ByteArray>

    /**
     * Symmetrically encrypts a [String].
     * The [data] is converted to a byte array with [String.encodeToByteArray] and encrypted with [encrypt].
     * @param data to encrypt
     * @return [Result.success] with the Base64 encoded [String] of encrypted data, or [Result.failure] if an error occurred.
     */
    public fun encrypt(data: String): Result<String> =
        encrypt(data.encodeToByteArray())
            .map(Base64::encode)

    /**
     * Symmetrically decrypts a [String].
     * The [data] is decoded from Base64 and the byte array of decoded data is decrypted with [decrypt].
     * The byte array of decrypted data is then converted to a [String] with [ByteArray.decodeToString] and returned.
     * @param data to decrypt
     * @return [Result.success] with the [String] of decrypted data, or [Result.failure] if an error occurred.
     */
    public fun decrypt(data: String): Result<String> =
        decrypt(Base64.decode(data))
            .map(ByteArray::decodeToString)
}
