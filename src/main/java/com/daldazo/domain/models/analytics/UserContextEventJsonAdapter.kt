/*
 * Reads and writes UserContextEvent, where both fields may be null and only the second has a
 * default. fromJson records in mask0 whether the second key appeared. It then builds the event
 * with the plain constructor, or through reflection with the constructor that fills in defaulted
 * parameters. A missing userId is never an error; it simply stays null.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserContextEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserContextEvent>() {
    private val options = JsonReader.Options.of("userId", "volkswagenId")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<UserContextEvent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserContextEvent)"

    override fun fromJson(reader: JsonReader): UserContextEvent {
        var userId: String? = null
        var volkswagenId: String? = null
        // Each set bit asks the constructor to use that parameter's default; reading the second
        // key clears bit 1, which turns -1 into -3 (0xfffffffd).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted here and stored as null, unlike the
                    // non-null adapters elsewhere that throw.
                    userId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    volkswagenId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read, so the primary constructor can be used directly.
        if (mask0 == 0xfffffffd.toInt()) {
            return UserContextEvent(userId, volkswagenId)
        } else {
            // For {"userId":"a"} the mask stays -1, so this path runs and the second field takes
            // its default of null. The constructor is looked up once and cached in the volatile
            // field for later calls.
            val localConstructor: Constructor<UserContextEvent> =
                this.constructorRef ?: UserContextEvent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // parameters to replace with their defaults.
            return localConstructor.newInstance(
                userId,
                volkswagenId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserContextEvent?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("volkswagenId")
        nullableStringAdapter.toJson(writer, value_.volkswagenId)
        writer.endObject()
    }
}
