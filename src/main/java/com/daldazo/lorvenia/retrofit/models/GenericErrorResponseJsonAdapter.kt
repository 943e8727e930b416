/*
 * Moshi adapter for GenericErrorResponse that tracks which keys were present. An absent error key
 * falls back to the Kotlin default, while an explicit one, even null, is used as read.
 */
package com.daldazo.lorvenia.retrofit.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val errorAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(
        ErrorResponse::class.java, emptySet(), "error"
    )

    @Volatile
    private var constructorRef: Constructor<GenericErrorResponse>? = null

    override fun fromJson(reader: JsonReader): GenericErrorResponse {
        var error: ErrorResponse? = null
        // Bit 0 set means error was not read; all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = errorAdapter.fromJson(reader)
                    // Clears bit 0: -1 becomes 0xfffffffe, that is -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"error": null} leaves mask -2 and calls the constructor directly; {} keeps -1
        // and goes through the default-argument constructor, which sees bit 0 and uses the
        // default.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GenericErrorResponse(error)
        } else {
            val localConstructor: Constructor<GenericErrorResponse> = this.constructorRef ?:
            GenericErrorResponse::class.java.getDeclaredConstructor(ErrorResponse::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply { this@GenericErrorResponseJsonAdapter.constructorRef = this }
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(error, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GenericErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter").append('(').append("GenericErrorResponse").append(')')
    }
}
