/*
 * Supplies the adapter for String properties qualified with JwtAudience. create answers only when
 * that qualifier is present and the type is String; otherwise it returns null, so Moshi asks its
 * other factories.
 */
package com.daldazo.identitykit.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Serves String properties marked with [JwtAudience]: an array audience is read as its first entry.
 */
class JwtAudienceAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // nextAnnotations returns null when JwtAudience is not among the annotations, and that
        // ends the lookup for this factory.
        Types.nextAnnotations(annotations, JwtAudience::class.java) ?: return null
        if (Types.getRawType(type) != String::class.java) return null
        return AudienceAdapter
    }

    private object AudienceAdapter : JsonAdapter<String>() {
        override fun fromJson(reader: JsonReader): String? {
            // An array yields its first entry, so ["a","b"] reads as "a" and [] reads as null. A
            // single string is returned as it is.
            return when (reader.peek()) {
                JsonReader.Token.BEGIN_ARRAY -> {
                    val audiences = mutableListOf<String>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        audiences.add(reader.nextString())
                    }
                    reader.endArray()
                    audiences.firstOrNull()
                }
                JsonReader.Token.NULL -> reader.nextNull<String>()
                else -> reader.nextString()
            }
        }

        /**
         * Writes a single string or null, never an array.
         */
        override fun toJson(writer: JsonWriter, value: String?) {
            writer.value(value)
        }
    }
}
