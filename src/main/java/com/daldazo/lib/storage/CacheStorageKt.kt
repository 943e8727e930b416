@file:JvmName("CacheStorageKt")

package com.daldazo.lib.storage

/**
 * Reads the value at the given [key] location through the given [serializer] mechanism.
 * */
fun <T> CacheStorage.read(key: String, serializer: Serializer<T>): T? {
    // An absent key yields null before the serializer is called.
    return read(key)?.let { serializer.deserialize(it) }
}

/**
 * Deletes the value at the given [key] location.
 * */
suspend fun CacheStorage.remove(key: String) {
    // A null write is the storage's delete rule.
    write(key, null)
}

/**
 * Writes the [value] at the given [key] location through the given [serializer] mechanism.
 * In case of null value, it deletes the item at the [key] location.
 * */
suspend fun <T> CacheStorage.write(key: String, serializer: Serializer<T>, value: T?) {
    // If serialize returns null, even for a non-null value, the entry is deleted.
    write(key, serializer.serialize(value))
}
