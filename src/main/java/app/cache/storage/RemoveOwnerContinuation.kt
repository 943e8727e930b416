/*
 * Calls remove with two null arguments on CacheStorageImpl2 and returns Unit.
 */
package app.cache.storage

internal suspend inline fun CacheStorageImpl2.removeOwner(): Unit =
    remove(null, null)
