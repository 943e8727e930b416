/*
 * Reads and writes GenericResponse<T> for Moshi and picks the adapter for T from the single type
 * argument given at construction. fromJson requires a non-null data value. It tracks in a bit mask
 * whether error appeared, then calls either the plain constructor or Kotlin's synthetic defaults
 * constructor. That constructor is found by reflection once and cached. toJson writes data, then
 * error.
 */
package com.daldazo.service.http.retrofit.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class GenericResponseJsonAdapter<T : Any>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<GenericResponse<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val nullableTAdapter: JsonAdapter<T?> = types.let {
        // A parameterized type such as GenericResponse<User> supplies exactly one argument; any
        // other count fails here with IllegalArgumentException.
        require(it.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${it.size}"
        }
        val type0 = it[0]
        moshi.adapter(type0, emptySet(), "data")
    }

    /**
     * error is decoded as untyped JSON, so it becomes maps, lists, strings, Double numbers or
     * booleans, following the JSON.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "error")

    @Volatile
    private var constructorRef: Constructor<GenericResponse<T>>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GenericResponse").append(')') }

    override fun fromJson(reader: JsonReader): GenericResponse<T> {
        var data_: T? = null
        var error: Any? = null
        // -1 sets every bit so the synthetic constructor uses defaults; clearing bit 1
        // (0xfffffffd) marks error as supplied. data has no default, so its bit never matters.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The data field is required and may not be null.
                    val dataNonNull: T? = nullableTAdapter.fromJson(reader)
                    if (dataNonNull == null) {
                        // Only an explicit null is rejected here; a missing data key is caught
                        // later with missingProperty.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    data_ = dataNonNull
                }
                1 -> {
                    error = nullableAnyAdapter.fromJson(reader)
                    mask = 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"data":1,"error":"x"} leaves mask at 0xfffffffd and uses the direct constructor, while
        // {"data":1} keeps -1 and goes through reflection so error takes its default.
        return if (mask == 0xfffffffd.toInt()) {
            GenericResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                error = error
            )
        } else {
            // Constructor parameters are erased to Object; the unchecked cast only restores T for
            // the caller.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GenericResponse<T>> =
                this.constructorRef ?:
                @Suppress("INACCESSIBLE_TYPE")
                (GenericResponse::class.java.getDeclaredConstructor(Object::class.java, Object::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<GenericResponse<T>>).also { this.constructorRef = it }
            // data is checked again on this path because it runs whenever error was absent,
            // including when data was absent too.
            localConstructor.newInstance(
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                error,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GenericResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // data is non-null by its declared type, so the nullable adapter always gets a real value
        // here.
        this.nullableTAdapter.toJson(writer, value_.data)
        writer.name("error")
        this.nullableAnyAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
