/*
 * Extension that calls store with two null arguments and returns Unit.
 */
package app.cache.storage

import io.ktor.client.plugins.cache.storage.CachingCacheStorage

internal suspend inline fun CachingCacheStorage.store(): Unit =
    store(null, null)
