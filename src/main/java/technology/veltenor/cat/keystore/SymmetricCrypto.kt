package technology.veltenor.cat.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import technology.veltenor.cat.loggerinterface.Logger

/**
 * Output layout is a 12-byte IV followed by the GCM ciphertext and tag. The key is created in
 * AndroidKeyStore under keyAlias on first use.
 */
public class SymmetricCrypto(private val keyAlias: String, private val userAuthenticationRequired: Boolean) : Crypto {

    private val keyStore = lazy { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }

    /**
     * One Cipher is shared and re-initialised on every call.
     */
    private val cipher = lazy { Cipher.getInstance(TRANSFORMATION) }

    @Synchronized
    override fun encrypt(data: ByteArray): Result<ByteArray> {
        val key = getOrCreateKey().getOrElse { return Result.failure(it) }

        return try {
            Logger.d("$MODULE_NAME:SymmetricCrypto") { "Encrypting data" }

            // No IV is passed, because randomized encryption is required; the cipher generates a
            // fresh one, read back below.
            cipher.value.init(Cipher.ENCRYPT_MODE, key)

            val iv = cipher.value.iv
            val encryptedData = cipher.value.doFinal(data)

            Logger.d("$MODULE_NAME:SymmetricCrypto") { "Encrypted data" }

            // Example: 5 plaintext bytes give 12 + 5 + 16 (tag) = 33 bytes.
            Result.success(iv + encryptedData)
        } catch (throwable: Exception) {
            Logger.e("$MODULE_NAME:SymmetricCrypto", throwable) { "Failed to encrypt data" }

            Result.failure(
                CryptoError.PerformingCryptoError(
                    reason = "Failed to encrypt data using [keyAlias=$keyAlias] due to an exception.",
                    cause = throwable
                )
            )
        }
    }

    @Synchronized
    override fun decrypt(data: ByteArray): Result<ByteArray> {
        val key = getOrCreateKey().getOrElse { return Result.failure(it) }

        return try {
            Logger.d("$MODULE_NAME:SymmetricCrypto") { "Decrypting data" }

            // The first 12 bytes hold the IV, the rest is the encrypted data.
            val iv = data.copyOfRange(fromIndex = 0, toIndex = 12)
            // Input shorter than 12 bytes makes copyOfRange throw, which is reported as
            // PerformingCryptoError.
            val encryptedData = data.copyOfRange(fromIndex = 12, toIndex = data.count())

            // The 128-bit tag length must match the encryption side. Altered data or a different
            // key makes doFinal throw.
            cipher.value.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))

            val decryptedData = cipher.value.doFinal(encryptedData)

            Logger.d("$MODULE_NAME:SymmetricCrypto") { "Decrypted data" }

            Result.success(decryptedData)

        } catch (throwable: Exception) {
            Logger.e("$MODULE_NAME:SymmetricCrypto", throwable) { "Failed to decrypt data" }

            Result.failure(
                CryptoError.PerformingCryptoError(
                    reason = "Failed to decrypt data using [keyAlias=$keyAlias] due to an exception.",
                    cause = throwable
                )
            )
        }
    }

    /**
     * Here we get or create a secret key to use for encryption.
     *
     * Get or create, as defined in [getOrCreateKey], performs the following:
     *
     * #### Try to get key
     *
     * Look up the key in [KeyStore] using [keyAlias].
     * If it exists:
     *
     * ⇒ Return with success.
     *
     * Otherwise:
     *
     * #### Try to create a new key
     *
     *
     * Create a new key in the [KeyStore]:
     * If it succeeds:
     *
     * ⇒ Return with success.
     *
     * Otherwise:
     *
     * ⇒ Return with failure
     */
    @Synchronized
    private fun getOrCreateKey(): Result<SecretKey> = try {
        // @Synchronized keeps two concurrent first calls from both generating a key.
        if (keyStore.value.containsAlias(keyAlias)) {
            // It already exists; return the secret key.
            Logger.d("$MODULE_NAME:SymmetricCrypto") { "Reading existing key [keyAlias=$keyAlias]." }
            // AndroidKeyStore keys take no password. A non-secret entry under this alias fails the
            // cast and becomes KeyError.
            val secretKey = keyStore.value.getKey(keyAlias, null) as SecretKey
            Result.success(secretKey)
        } else {
            // Let's create the key
            Logger.d("$MODULE_NAME:SymmetricCrypto") { "Creating key [keyAlias=$keyAlias]." }
            createKey()
        }
    } catch (throwable: Exception) {
        Logger.e("$MODULE_NAME:SymmetricCrypto", throwable) { "Failed to get key." }
        Result.failure(CryptoError.KeyError(reason = "Failed to get key with [keyAlias=$keyAlias].", cause = throwable))
    }

    /**
     * Create a new key.
     * @return [Result.success] is successfully created or [Result.failure] if an error occurs.
     */
    private fun createKey(): Result<SecretKey> = try {
        Logger.d("$MODULE_NAME:SymmetricCrypto") { "Creating key with [keyAlias=$keyAlias]." }

        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES
        )

        val keySpec = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).run {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            // When true, using the key needs recent user authentication, or cipher init fails.
            setUserAuthenticationRequired(userAuthenticationRequired)
            // This rejects caller-supplied IVs on encryption.
            setRandomizedEncryptionRequired(true)

            build()
        }

        keyGenerator.init(keySpec)
        Result.success(keyGenerator.generateKey())

    } catch (throwable: Exception) {
        Logger.e("$MODULE_NAME:SymmetricCrypto", throwable) { "Failed to create new key with [keyAlias=$keyAlias]." }
        Result.failure(CryptoError.KeyError(reason = "Failed to create a new key with [keyAlias=$keyAlias] due to an exception.", cause = throwable))
    }

    public companion object {
        /**
         * Must match the block mode and padding set in createKey.
         */
        public const val TRANSFORMATION: String = "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}"
    }
}
