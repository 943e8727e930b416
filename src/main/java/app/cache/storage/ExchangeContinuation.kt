/*
 * Returns the result of calling runLocked with null on the receiver.
 */
package app.cache.storage

internal suspend inline fun CacheStorageImpl2.exchange() =
    runLocked(null)
