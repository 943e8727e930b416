package com.daldazo

import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.Serializer
import com.daldazo.lib.storage.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Mirrors an in-memory store on the disk cache under one file key, so its value survives a
 * restart.
 */
object CacheHelper {

    private val writeDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Reads the cached value in the background and hands it to [cachedStore]; nothing cached, or
     * a value that no longer deserializes, leaves the store as it is.
     */
    fun <T> loadCache(
        coroutineScope: CoroutineScope,
        cacheStorage: CacheStorage,
        fileKey: String,
        serializer: Serializer<T>,
        cachedStore: Store<T>,
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            val cached = try {
                cacheStorage.read(fileKey)?.let(serializer::deserialize)
            } catch (e: Exception) {
                Timber.w(e, "Cached $fileKey could not be read")
                null
            }
            cached?.let { cachedStore.update(it) }
        }
    }

    /**
     * The store takes [updatedData] before this returns; the disk copy is written in the
     * background.
     */
    suspend fun <T> updateCache(
        coroutineScope: CoroutineScope,
        cacheStorage: CacheStorage,
        fileKey: String,
        serializer: Serializer<T>,
        cachedStore: Store<T>,
        updatedData: T,
    ) {
        cachedStore.update(updatedData)
        coroutineScope.launch(writeDispatcher) {
            cacheStorage.write(fileKey, serializer.serialize(updatedData))
        }
    }
}
