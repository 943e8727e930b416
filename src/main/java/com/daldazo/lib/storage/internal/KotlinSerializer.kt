package com.daldazo.lib.storage.internal

import com.daldazo.lib.storage.Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** JSON of every stored Kotlin value; the contextual types come from [storageModule]. */
private val storageJson = Json { serializersModule = storageModule }

/**
 * Stores a value as the JSON that [serializer] writes. A null value stores nothing, and text
 * that doesn't decode reads as null.
 */
class KotlinSerializer<T>(private val serializer: KSerializer<T>) : Serializer<T> {

    override fun serialize(value: T?): String? =
        if (value == null) null else storageJson.encodeToString(serializer, value)

    override fun deserialize(string: String): T? =
        runCatching { storageJson.decodeFromString(serializer, string) }.getOrNull()
}
