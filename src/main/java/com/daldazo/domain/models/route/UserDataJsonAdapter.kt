/*
 * Moshi adapter converting UserData to and from a JSON object with a single position field.
 * fromJson records in a bit mask whether position was present. It then builds the object either
 * directly or through the Kotlin defaults constructor, which it looks up once and caches.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("position")

    private val positionAdapter: JsonAdapter<CoordinatesData?> = moshi.adapter(CoordinatesData::class.java,
            emptySet(), "position")

    @Volatile
    private var cachedConstructor: Constructor<UserData>? = null

    override fun fromJson(reader: JsonReader): UserData {
        // Bit 0 stands for position; a set bit tells the defaults constructor to use the declared
        // default.
        var mask0 = -1
        var position: CoordinatesData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    position = positionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // For {"position": …} the mask is -2 (0xfffffffe) and the plain constructor is used; for
        // {} it stays -1 and position gets its default.
        return if (mask0 == 0xfffffffe.toInt()) {
            UserData(
                position = position
            )
        } else {
            // Concurrent calls may both run the lookup, but they store the same constructor, and
            // @Volatile makes the stored value visible to other threads.
            val localConstructor: Constructor<UserData> = this.cachedConstructor ?:
                    UserData::class.java.getDeclaredConstructor(CoordinatesData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.cachedConstructor = it
                    }
            localConstructor.newInstance(
                position,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        positionAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserData").append(')')
    }
}
