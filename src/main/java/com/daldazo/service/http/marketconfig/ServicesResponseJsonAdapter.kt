/*
 * Reads and writes ServicesResponse as a JSON object whose only recognised key is "name", and
 * passes the string value to nameAdapter. On read, a bit mask notes whether "name" appeared. A
 * present key leads to a direct constructor call; an absent one leads to a reflected Kotlin
 * defaults constructor held in constructorCache. On write, the key is always emitted.
 */
package com.daldazo.service.http.marketconfig

import app.di.registration.CommonUtils2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServicesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ServicesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nameAdapter: JsonAdapter<String> =
        CommonUtils2.createAdapter(moshi, String::class.java, "name",
                "adapter(...)")

    @Volatile
    private var constructorCache: Constructor<ServicesResponse>? = null

    override public fun toString(): String = CommonUtils2.builderWithCapacity(38,
            "GeneratedJsonAdapter(ServicesResponse)")

    override public fun fromJson(reader: JsonReader): ServicesResponse {
        val localValue: ServicesResponse
        // Bit 0 stays set until "name" has been read.
        var mask: Int = -1
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val option: Int = reader.selectName(this.options)
            when (option) {
                -1 -> {
                    reader.skipName()
                    // Any key other than "name" is skipped together with its value.
                    reader.skipValue()
                }
                0 -> {
                    name = this.nameAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // Equal to -2 only when bit 0 was cleared, that is, "name" was read at least once.
        if (mask == -2) {
            localValue = ServicesResponse(
                    name = name)
        }
        else {
            var constructor = this.constructorCache
            if (constructor == null) {
                constructor =
                        ServicesResponse::class.java.getDeclaredConstructor(String::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = constructor
            }
            // Here mask is -1, so bit 0 is set and name takes its declared default of null.
            localValue = constructor.newInstance(name, mask, null)
        }
        return localValue
    }

    override public fun toJson(writer: JsonWriter, value_: ServicesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
