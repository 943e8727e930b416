/*
 * Returns the result of calling findAll with null on CacheStorageImpl2.
 */
package app.cache.storage

internal suspend inline fun CacheStorageImpl2.findAllOwner() =
    findAll(null)
