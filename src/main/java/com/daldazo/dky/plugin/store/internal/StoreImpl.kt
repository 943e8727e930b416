/*
 * Keeps one value under a key in SharedPreferences and mirrors it in a StateFlow. The flow is
 * seeded from storage at construction. update and reset each run on ioDispatcher under the shared
 * mutex, writing to disk first and then publishing.
 */
package com.daldazo.dky.plugin.store.internal

import android.content.SharedPreferences
import androidx.core.content.edit
import com.daldazo.dky.plugin.store.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class StoreImpl<T>(
    private val key: String,
    private val serializer: Serializer<T>,
    private val preferences: SharedPreferences,
    private val defaultValue: T
) : Store<T> {
    internal val mutex = Mutex()
    /**
     * A missing key, or a string the serializer turns into null, yields defaultValue.
     */
    private val stateFlow = MutableStateFlow<T>(
        preferences.getString(key, null)?.let {
            serializer.deserialize(it)
        } ?: defaultValue
    )

    override val current: T
        get() = stateFlow.value

    override fun asFlow(): Flow<T> = stateFlow

    override suspend fun update(value: T) {
        withContext(ioDispatcher) {
            mutex.withLock {
                updateValue(value)
            }
        }
    }

    override suspend fun reset() {
        withContext(ioDispatcher) {
            mutex.withLock {
                clearValue()
            }
        }
    }

    private fun updateValue(value: T) {
        // commit = true blocks until the write returns, so the flow is updated only after the
        // preference write.
        preferences.edit(commit = true) { putString(key, serializer.serialize(value)) }
        stateFlow.value = value
    }

    /**
     * Takes no lock itself; reset calls it while holding mutex.
     */
    internal fun clearValue() {
        preferences.edit(commit = true) { remove(key) }
        stateFlow.value = defaultValue
    }
}
