package com.daldazo.lib.storage

/**
 * Keys map to raw strings; typed access goes through a Serializer via the editor or the
 * extensions.
 */
interface CacheStorage {

    /**
     * Clean all cache
     * */
    suspend fun clean()

    /**
     * Reads the raw (string format) value at the given [key] location.
     * In case of absence, null is returned
     * */
    fun read(key: String): String?

    /**
     * Writes the raw (string format) [value] at the given [key] location.
     * In case of null input value, the item is deleted from storage.
     * */
    suspend fun write(key: String, value: String?)
}
