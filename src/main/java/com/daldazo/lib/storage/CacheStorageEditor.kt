package com.daldazo.lib.storage

interface CacheStorageEditor {

    /**
     * Reads the value at the given [key] location through the given [serializer] mechanism.
     * */
    fun <T> read(cache: CacheStorage, key: String, serializer: Serializer<T>): T? {
        // An absent key returns null without calling the serializer.
        return cache.read(key)?.let { serializer.deserialize(it) }
    }

    /**
     * Writes the [value] at the given [key] location through the given [serializer] mechanism.
     * In case of null value, it deletes the item at the [key] location.
     * */
    suspend fun <T> write(cache: CacheStorage, key: String, serializer: Serializer<T>, value: T?) {
        // If the serializer returns null, the entry at the key is deleted.
        cache.write(key, serializer.serialize(value))
    }
}
