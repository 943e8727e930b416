/*
 * Returns the result of calling readCache with null on the receiver.
 */
package app.cache.storage

internal suspend inline fun CacheStorageImpl2.readCachedResponse() =
    readCache(null)
