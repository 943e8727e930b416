/*
 * Converts GenericResponse to and from a JSON object with "data" and "error" keys, passing each
 * value to an adapter taken from Moshi when the adapter is built. Reading gathers both fields,
 * skips unknown keys, and throws when "data" is missing or null. If "error" was read, the plain
 * constructor is called. Otherwise a reflective defaults constructor, looked up once and cached,
 * is called with a bit mask so error takes its default. Writing always emits both keys in the same
 * order.
 */
package com.daldazo.lorvenia.retrofit.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class GenericResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<GenericResponse<T>>() {
    init {
        // Exactly one type argument, the one bound to T, is accepted; any other count throws
        // IllegalArgumentException at creation.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * selectName returns 0 for "data", 1 for "error", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")
    /**
     * An adapter for Any accepts whatever JSON shape arrives, so error may be a map, list, string,
     * number, boolean or null.
     */
    private val errorAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "error"
    )

    @Volatile
    private var constructorCache: Constructor<GenericResponse<T>>? = null

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("GenericResponse").append(')') }

    public override fun fromJson(reader: JsonReader): GenericResponse<T> {
        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor default
        var mask0 = -1
        var data_: T? = null
        var error: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data throws here; the error branch below keeps nulls.
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    // Masking with -3 clears bit 1, the error parameter; bit 0 is never cleared
                    // because data has no default.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing only error's bit gives 0xFFFFFFFD; that means every parameter
        // was read, so no defaults are needed.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            val data_NonNull: T = data_ ?: throw Util.missingProperty("data_", "data", reader)
            return GenericResponse<T>(data_NonNull, error)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GenericResponse<T>> = this.constructorCache
                ?: (GenericResponse::class.java.getDeclaredConstructor(Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    as Constructor<GenericResponse<T>>)
                    .also {
                        this.constructorCache = it
                    }
            val data_NonNull: T = data_ ?: throw Util.missingProperty("data_", "data", reader)
            return localConstructor.newInstance(data_NonNull, error, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GenericResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
