/*
 * Builds LocalDataSourceDelegate instances that all share one coroutine scope and cache storage.
 * Each delegate pairs a serializer and cache key with a memory store, which starts out empty by
 * default.
 */
package com.daldazo.domain.localdatasource

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.Serializer
import com.daldazo.lib.storage.Store
import kotlinx.coroutines.CoroutineScope

class LocalDataSourceDelegateFactory internal constructor(
    private val coroutineScope: CoroutineScope,
    private val cacheStorage: CacheStorage,
    private val storeFactory: Store.Factory,
) {
    /**
     * The memory and persisted types are the same, so both conversions pass values through
     * unchanged.
     */
    fun <T> create(
        serializer: Serializer<T>,
        cacheKey: String,
        store: Store<T?> = storeFactory.inMemory(null),
    ) = LocalDataSourceDelegate<T, T>(
        serializer = serializer,
        coroutineScope = coroutineScope,
        cacheStorage = cacheStorage,
        store = store,
        cacheKey = cacheKey,
        memoryToPersisted = { it },
        persistedToMemory = { it },
    )

    /**
     * Only Success results are persisted. Any other AsyncResult maps to null, so the delegate
     * writes null for it. Persisted data is read back wrapped as Success.
     */
    fun <T> createForAsyncResult(
        serializer: Serializer<T>,
        cacheKey: String,
        store: Store<AsyncResult<T>?> = storeFactory.inMemory(null),
    ) = LocalDataSourceDelegate<AsyncResult<T>, T>(
        serializer = serializer,
        coroutineScope = coroutineScope,
        cacheStorage = cacheStorage,
        cacheKey = cacheKey,
        store = store,
        memoryToPersisted = { (it as? AsyncResult.Success)?.data },
        persistedToMemory = { it?.let { AsyncResult.Success(it) } },
    )
}
