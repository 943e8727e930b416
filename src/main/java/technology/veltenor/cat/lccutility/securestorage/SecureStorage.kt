package technology.veltenor.cat.lccutility.securestorage

import kotlin.reflect.KType

/**
 *
 * SecureStorage is used for storing sensitive data in a safe manner. Data that is handed over or
 * received from this store will be encrypted or decrypted on demand.
 *
 */
interface SecureStorage {

    /**
     *
     * Checks whether this storage contains a value for [key].
     *
     * @param key Identifier for the sensitive value.
     * @return [Result.success] with `true` when a value exists for [key] or [Result.success] with `false` when no value can be found.
     * @return [Result.failure] if the underlying storage is not accessible.
     *
     */
    suspend fun contains(key: String): Result<Boolean>

    /**
     *
     * Removes any sensitive data with [key].
     *
     * @param key Identifier for the sensitive value.
     * @return [Result.success] once the value under [key] has been removed.
     * @return [Result.failure] if the underlying storage is not accessible.
     *
     */
    suspend fun remove(key: String): Result<Unit>

    /**
     *
     * Retrieves any sensitive value stored under [key].
     *
     * SecureStorage will read any persisted, encrypted data using the provided [key] and decrypt
     * it. If the data can be decrypted and deserialized to type [T] it is returned as a [Result.success].
     *
     * @param key Identifier for the sensitive value.
     * @param typeOf Dedicated Type for value [T].
     * @return [Result.success] when [T] can be retrieved.
     * @return [Result.failure] with [Error.NotFound] if no value was stored under [key].
     * @return [Result.failure] with [Error.Decryption] when the retrieved ciphered value could not be decrypted.
     * @return [Result.failure] with [Error.Deserialization] when the retrieved persistence value could not be deserialized into [T].
     * @return [Result.failure] with [Error.Other] when [T] cannot be retrieved due to underlying platform or implementation issues.
     *
     * @see retrieve
     * @see retrieveOrNull
     *
     */
    suspend fun <T> retrieve(key: String, typeOf: KType): Result<T>

    /**
     *
     * Stores sensitive value of type [T] under [key].
     *
     * @param key Identifier for the sensitive value.
     * @param value Any sensitive value.
     * @param typeOf Dedicated Type for value [T].
     * @return [Result.success] if the value has been stored.
     * @return [Result.failure] with [Error.Encryption] when [value] of type [T] could not be encrypted.
     * @return [Result.failure] with [Error.Serialization] when [value] of type [T] could not be serialized.
     * @return [Result.failure] with [Error.Other] when [T] cannot be stored due to underlying platform or implementation issues.
     *
     * @see store
     *
     */
    suspend fun <T : Any> store(
        key: String,
        value: T,
        typeOf: KType
    ): Result<Unit>

    /**
     *
     * Represents errors that may occur during operations on the SecureStorage.
     *
     */
    sealed class Error : Throwable() {

        /**
         *
         * Indicates that a stored value with [key] could not be decrypted.
         *
         * @param key Identifier for persisted value.
         * @param message Detailed message why decryption failed.
         * @param cause The cause of this Throwable.
         *
         */
        data class Decryption(
            val key: String,
            override val message: String,
            override val cause: Throwable? = null
        ) : Error()

        /**
         *
         * Indicates that a stored value with [key] could not be deserialized.
         *
         * @param key Identifier for persisted value.
         * @param message Detailed message why deserialization failed.
         * @param cause The cause of this Throwable.
         *
         */
        data class Deserialization(
            val key: String,
            override val message: String,
            override val cause: Throwable? = null
        ) : Error()

        /**
         *
         * Indicates that a value that is intended to be stored under [key] could not be encrypted.
         *
         * @param key Identifier for persisted value.
         * @param message Detailed message why encryption failed.
         * @param cause The cause of this Throwable.
         *
         */
        data class Encryption(
            val key: String,
            override val message: String,
            override val cause: Throwable? = null
        ) : Error()

        /**
         *
         * Indicates that no secret under [key] could be found.
         *
         * @param key Identifier for persisted value.
         *
         */
        data class NotFound(val key: String) : Error()

        /**
         *
         * Indicates some other error not explicitly covered by the standard errors.
         *
         * @param key Identifier for persisted value.
         * @param message Detailed error message.
         * @param cause The cause of this Throwable.
         *
         */
        data class Other(
            val key: String,
            override val message: String,
            override val cause: Throwable? = null
        ) : Error()

        /**
         *
         * Indicates that a requested value under [key] could not be serialized.
         *
         * @param key Identifier of the value that should be persisted.
         * @param message Detailed message why serialization failed.
         * @param cause The cause of this Throwable.
         *
         */
        data class Serialization(
            val key: String,
            override val message: String,
            override val cause: Throwable? = null
        ) : Error()
    }
}
