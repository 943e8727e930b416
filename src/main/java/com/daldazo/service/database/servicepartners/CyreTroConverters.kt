/*
 * Turns service-partner string lists into JSON text and back with the default Json instance. A
 * null list stays a null column, while an empty list is stored as []. For example, listOf("a",
 * null) encodes to ["a",null].
 */
package com.daldazo.service.database.servicepartners

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Stores the string lists of a service partner as one JSON text column each; a null list is NULL.
 */
class CyreTroConverters {

    /**
     * Accepts null elements, so ["a",null] decodes here; stringList rejects that text with a
     * serialization error.
     */
    private val nullableStringList = ListSerializer(String.serializer().nullable)
    private val stringList = ListSerializer(String.serializer())

    @TypeConverter
    fun fromNullableStringList(list: List<String?>?): String? =
        list?.let { Json.encodeToString(nullableStringList, it) }

    @TypeConverter
    fun toNullableStringList(text: String?): List<String?>? =
        text?.let { Json.decodeFromString(nullableStringList, it) }

    @TypeConverter
    fun fromStringList(list: List<String>?): String? =
        list?.let { Json.encodeToString(stringList, it) }

    @TypeConverter
    fun toStringList(text: String?): List<String>? =
        text?.let { Json.decodeFromString(stringList, it) }
}
