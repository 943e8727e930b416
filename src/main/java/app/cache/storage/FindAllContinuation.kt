/*
 * Extension that returns the result of calling findAll with null.
 */
package app.cache.storage

import io.ktor.client.plugins.cache.storage.CachingCacheStorage

internal suspend inline fun CachingCacheStorage.findAll() =
    findAll(null)
