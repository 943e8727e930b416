/*
 * Stores a cached response for a URL. It loads the entries under the URL's cache key, drops any
 * entry whose vary keys match the new one, and writes the merged list back.
 */
package app.cache.storage

import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.http.Url
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun updateCache(
    cacheStorage: CacheStorageImpl,
    url: Url,
    cachedResponseData: CachedResponseData,
): Unit {
    val cacheKey = cacheKeyOf(url = url)
    // Each cache key gets one mutex, kept in cacheStorage. Concurrent updates for the same URL
    // therefore run their load, filter and write one after another.
    val mutex = cacheStorage.mutexes.computeIfAbsent(
        cacheKey,
    ) { _ ->
        Mutex()
    }
    mutex.withLock {
        val entries = cacheStorage.loadEntries(
            cacheKey = cacheKey,
        )
        // The new entry replaces any stored entry with the same vary keys.
        val asServer = entries.filter { entry ->
            entry.varyKeys != cachedResponseData.varyKeys
        }
        // The new entry is appended after the surviving entries.
        val entries2 = asServer + cachedResponseData
        coroutineScope {
            cacheStorage.writeEntries(
                cacheKey = cacheKey,
                entries = entries2,
            )
        }
    }
}
