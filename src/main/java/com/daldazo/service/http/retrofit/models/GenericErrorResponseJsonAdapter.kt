/*
 * Reads and writes GenericErrorResponse for Moshi and delegates the nested object to the
 * ErrorResponse adapter. fromJson uses a bit mask to record whether the error key appeared. If it
 * did, the ordinary constructor is called. If not, Kotlin's synthetic defaults constructor is
 * called, so the declared default applies. That constructor is found by reflection on first use
 * and cached in constructorRef.
 */
package com.daldazo.service.http.retrofit.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GenericErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
            moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; if threads race,
     * each does the same lookup and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<GenericErrorResponse>? = null


    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GenericErrorResponse").append(')') }

    public override fun fromJson(reader: JsonReader): GenericErrorResponse {
        var error: ErrorResponse? = null
        // -1 sets every bit, which tells the synthetic constructor to use the default for error;
        // clearing bit 0 marks error as supplied.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    // Set even when the value is JSON null, so {"error":null} counts as supplied,
                    // not defaulted.
                    mask = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"error":{...}} or {"error":null} take the direct path, while {} leaves
        // mask at -1 and takes the reflective one.
        return if (mask == 0xfffffffe.toInt()) {
            GenericErrorResponse(
                error = error,
            )
        } else {
            // The trailing int and marker parameters select Kotlin's synthetic defaults
            // constructor.
            val localConstructor = this.constructorRef ?:
                    GenericErrorResponse::class.java.getDeclaredConstructor(ErrorResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                error,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GenericErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
