/*
 * Keeps string values in SharedPreferences under their keys. Writing null removes the key, and
 * clean wipes every key. Writes and clean wait on one mutex and use commit, so they never
 * interleave, and each returns only after its change is written. Reads skip the lock.
 */
package com.daldazo.lib.storage.internal

import android.content.SharedPreferences
import androidx.core.content.edit
import com.daldazo.lib.storage.CacheStorage
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * CacheStorage on [preferences]; writes and clearing are serialised by [mutex] and committed
 * synchronously.
 */
internal class CacheStorageImpl(val preferences: SharedPreferences) : CacheStorage {

    val mutex = Mutex()

    override suspend fun clean() {
        mutex.withLock {
            preferences.edit(commit = true) { clear() }
        }
    }

    override fun read(key: String): String? = preferences.getString(key, null)

    override suspend fun write(key: String, value: String?) {
        mutex.withLock {
            preferences.edit(commit = true) {
                if (value == null) remove(key) else putString(key, value)
            }
        }
    }
}
