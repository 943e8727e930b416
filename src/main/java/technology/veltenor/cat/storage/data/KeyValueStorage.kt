package technology.veltenor.cat.storage.data

import kotlinx.coroutines.flow.Flow

interface KeyValueStorage {
    /**
     * The type argument ties each key to its value type, so store and load stay type-checked.
     * Every value type is nullable, which lets load return null when nothing is stored.
     */
    sealed interface Key<T> {

        /**
         * Internal constructors mean keys can only be created inside this module.
         */
        class StringKey internal constructor(
            internal val name: String
        ) : Key<String?>

        class StringSetKey internal constructor(
            internal val name: String
        ) : Key<Set<String>?>

        class IntKey internal constructor(
            internal val name: String
        ) : Key<Int?>

        class LongKey internal constructor(
            internal val name: String
        ) : Key<Long?>

        class FloatKey internal constructor(
            internal val name: String
        ) : Key<Float?>

        class DoubleKey internal constructor(
            internal val name: String
        ): Key<Double?>

        class BooleanKey internal constructor(
            internal val name: String
        ) : Key<Boolean?>
    }

    /**
     * Stores the passed [key] - [value] pair in the associated and persisted storage.
     */
    suspend fun <T> store(key: Key<T>, value: T)

    /**
     * Loads a nullable value from the stored data.
     */
    suspend fun <T> load(key: Key<T>): T

    /**
     * Returns an observable as [Flow] of the associated [Key].
     * null If no value has been stored against the provided key.
     */
    fun <T> observe(key: Key<T>): Flow<T>

    /**
     * removes the [key] from the storage.
     */
    suspend fun <T> remove(key: Key<T>)

    /**
     * Resets the state. All stored data will be lost.
     */
    suspend fun clearAll()
    fun reset()

    fun interface Factory {
        fun create(name: String): KeyValueStorage
    }
}
