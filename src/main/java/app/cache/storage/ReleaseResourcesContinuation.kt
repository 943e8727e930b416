/*
 * Returns the result of calling updateCache with null on the receiver.
 */
package app.cache.storage

internal suspend inline fun CacheStorageImpl2.releaseResources() =
    updateCache(null)
