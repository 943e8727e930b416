/*
 * Reads and writes ProfileValueWrapper for one concrete T, passing value to an adapter for that
 * type and error to an ErrorValue adapter. fromJson keeps a bitmask that records whether error
 * appeared. If error appeared, it calls the plain constructor. If not, it calls a reflective
 * constructor that takes the mask so the declared default for error is applied. That constructor
 * is looked up on first need and cached in a volatile field.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class ProfileValueWrapperJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ProfileValueWrapper<T>>() {
    /**
     * types holds the actual type arguments, and exactly one is needed for T; for example,
     * ProfileValueWrapper<SpinStateData> arrives as [SpinStateData].
     */
    init {
        val type = arrayOf("T").contentToString()
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables $type, but received ${types.count()}"
        }
    }

    private val fieldOptions: JsonReader.Options = JsonReader.Options.of("value", "error")

    /**
     * value is read as Any and is cast to T only when the wrapper is built.
     */
    private val valueAdapter = moshi.adapter<Any>(types[0], emptySet(), "value")
    private val errorAdapter = moshi.adapter<ErrorValue?>(ErrorValue::class.java, emptySet(), "error")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("ProfileValueWrapper").append(')') }

    @Volatile
    private var constructor: Constructor<*>? = null

    @Suppress("unchecked_cast")
    override fun fromJson(reader: JsonReader): ProfileValueWrapper<T> {
        var value: Any? = null
        var error: ErrorValue? = null
        // Bit 1 of mask0 stands for error: starting at -1 (0xffffffff) means "use the default",
        // and clearing that bit gives 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                0 -> value = valueAdapter.fromJson(reader)
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, even if its JSON value is
                    // null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffd means error was read, so every argument is known and the plain
        // constructor is enough.
        if (mask0 == 0xfffffffd.toInt()) {
            return ProfileValueWrapper(
                value = value as T?,
                error = error
            )
        } else {
            // When error was absent, the constructor taking (value, error, mask, marker) fills in
            // defaults for parameters whose bit is still set; concurrent first calls may each look
            // it up, and the volatile write publishes the result.
            val localConstructor: Constructor<ProfileValueWrapper<T>> = this.constructor as Constructor<ProfileValueWrapper<T>>? ?:
            @Suppress("deprecation")
            ProfileValueWrapper::class.java.getDeclaredConstructor(Any::class.java, ErrorValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructor = it } as Constructor<ProfileValueWrapper<T>>
            // mask0 is still -1 here, so error gets its default, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(value, error, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileValueWrapper<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written every time, so the error key appears even when error is null.
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
