package com.daldazo.domain.localdatasource

import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.Serializer
import com.daldazo.lib.storage.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Cache storage wrapper for domain model data sources. Keeps the data in a memory [Store] and
 * persists it under [cacheKey].
 *
 * The [update] method does not wait for the asynchronous write to complete.
 */
class LocalDataSourceDelegate<MemoryType, PersistedType> internal constructor(
    private val serializer: Serializer<PersistedType>,
    private val coroutineScope: CoroutineScope,
    private val cacheKey: String,
    private val cacheStorage: CacheStorage,
    private val store: Store<MemoryType?>,
    private val memoryToPersisted: (MemoryType) -> PersistedType?,
    private val persistedToMemory: (PersistedType?) -> MemoryType?,
) {

    /** Reads the current data snapshot from memory - [null] if no data available. */
    val current: MemoryType? get() = store.current

    /** Emits the [MemoryType] held in the memory store, created on first access. */
    private val flowLazy: Lazy<Flow<MemoryType?>> = lazy { store.asFlow() }
    /**
     * The flow is read from the store on first access and reused after that.
     */
    val flow: Flow<MemoryType?> by flowLazy

    /** Writes [newValue] to the cache and the memory store asynchronously. */
    fun update(newValue: MemoryType?) {
        // Returns before anything is written, so getCurrent() can still return the old value right
        // after this call.
        coroutineScope.launch {
            updateCache(newValue)
        }
    }

    /** Persists [newValue] under [cacheKey] and updates the memory store. */
    private suspend fun updateCache(newValue: MemoryType?) {
        // The cache is written before the memory store. Flow collectors see the new value only
        // after it has been persisted, and a failing write skips the store update.
        cacheStorage.write(
            key = cacheKey,
            value = newValue?.let { memoryToPersisted(it)?.let(serializer::serialize) },
        )
        store.update(newValue)
    }

    /** Resets contents of both cache and memory. */
    suspend fun clear() {
        // Unlike update, this suspends until both the cache and the store are reset.
        cacheStorage.write(key = cacheKey, value = null)
        store.update(null)
    }
}
