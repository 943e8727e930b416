@file:JvmName("SecureStorageKt")

package technology.veltenor.cat.lccutility.securestorage

import kotlin.reflect.typeOf
import technology.veltenor.cat.lcclog.logWarn

/**
 *
 * Retrieves the value stored under [key], passing the reified type of [T] to the storage.
 *
 */
suspend inline fun <reified T> SecureStorage.retrieve(key: String): Result<T> =
    retrieve(
        key = key,
        typeOf = typeOf<T>()
    )

/**
 *
 * Retrieves any sensitive value stored under [key].
 *
 * SecureStorage will read any persisted, encrypted data using the provided [key] and decrypt
 * it. If the data can be decrypted and deserialized to type [T] it is returned non-null.
 *
 * Any error other than [SecureStorage.Error.NotFound] that occurs during [retrieve] is logged.
 * Any failed [retrieve] is returned as null.
 *
 * @param key Identifier for the sensitive value.
 * @return Any sensitive [T] as non-null.
 * @return Any sensitive [T] as null if the secret [T] can not found under [key].
 *
 * @see retrieve
 *
 */
suspend inline fun <reified T> SecureStorage.retrieveOrNull(
    key: String
): T? {
    val result = retrieve<T>(key = key)
    // A stored null for a nullable T also returns null, so null alone doesn't mean absent.
    if (result.isSuccess) {
        return result.getOrNull()
    }

    val error = result.exceptionOrNull()
    // A missing key is an expected outcome and stays silent. Decryption, deserialization and other
    // failures are logged with their cause.
    if (error !is SecureStorage.Error.NotFound) {
        logWarn(moduleName = "SecureStorage", throwable = error) {
            "retrieveOrNull(): Failed to retrieve value for $key"
        }
    }

    // Callers cannot tell absence from failure here. Use retrieve to see the error.
    return null
}

/**
 * typeOf<T>() captures the call-site type, so a value passed as a supertype is stored under that
 * type.
 */
suspend inline fun <reified T : Any> SecureStorage.store(
    key: String,
    value: T
): Result<Unit> =
    store(
        key = key,
        value = value,
        typeOf = typeOf<T>()
    )
