package com.daldazo.lib.storage.internal

import android.content.SharedPreferences
import androidx.core.content.edit
import com.daldazo.lib.storage.Serializer
import com.daldazo.lib.storage.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Store kept in [preferences] under [key]. A missing or unreadable value reads as [defaultValue],
 * and storing the default removes the key.
 */
internal class StoreImpl<T>(
    private val key: String,
    private val serializer: Serializer<T>,
    private val preferences: SharedPreferences,
    val defaultValue: T,
) : Store<T> {

    /** Serialises preference writes with the flow updates. */
    val mutex = Mutex()

    private val stateFlow = MutableStateFlow(
        preferences.getString(key, null)?.let {
            try {
                serializer.deserialize(it)
            } catch (e: Exception) {
                null
            }
        } ?: defaultValue
    )

    override fun asFlow(): Flow<T> = stateFlow

    override val current: T
        get() = stateFlow.value

    override suspend fun update(value: T) {
        mutex.withLock {
            if (value == defaultValue) clearValue() else updateValue(value)
        }
    }

    override suspend fun reset() {
        mutex.withLock {
            clearValue()
        }
    }

    /** The commit finishes before the value is published. */
    fun updateValue(value: T) {
        preferences.edit(commit = true) { putString(key, serializer.serialize(value)) }
        stateFlow.value = value
    }

    fun clearValue() {
        preferences.edit(commit = true) { remove(key) }
        stateFlow.value = defaultValue
    }
}
