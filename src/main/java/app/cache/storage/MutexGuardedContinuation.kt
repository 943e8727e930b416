/*
 * Returns the result of calling withMutex with null on the receiver.
 */
package app.cache.storage

internal suspend inline fun CacheStorageImpl2.mutexGuarded() =
    withMutex(null)
