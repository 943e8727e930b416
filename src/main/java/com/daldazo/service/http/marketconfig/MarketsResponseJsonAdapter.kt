/*
 * Converts MarketsResponse to and from a JSON object with a single "data" key, and hands the
 * nested Markets value to dataAdapter. fromJson records in a bit mask whether that key appeared.
 * It then calls either the primary constructor or a reflective Kotlin default-arguments
 * constructor, which is cached. toJson writes the one key back.
 */
package com.daldazo.service.http.marketconfig

import app.di.registration.CommonUtils2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MarketsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MarketsResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<Markets> =
        CommonUtils2.createAdapter(moshi, Markets::class.java, "data",
                "adapter(...)")

    @Volatile
    private var constructorCache: Constructor<MarketsResponse>? = null

    override public fun toString(): String = CommonUtils2.builderWithCapacity(37,
            "GeneratedJsonAdapter(MarketsResponse)")

    override public fun fromJson(reader: JsonReader): MarketsResponse {
        val localValue: MarketsResponse
        // All bits start set; clearing bit 0 records that "data" was read.
        var mask: Int = -1
        var data: Markets? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val option: Int = reader.selectName(this.options)
            when (option) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed with their values so the loop can reach the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    data = this.dataAdapter.fromJson(reader)
                    // A repeated "data" key overwrites the earlier value, and the bit is simply
                    // cleared again.
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning "data" was present, so the value can go
        // straight to the primary constructor.
        if (mask == -2) {
            localValue = MarketsResponse(
                    data = data)
        }
        else {
            // When "data" was absent, mask is still -1. Kotlin's synthetic constructor takes that
            // mask, and a set bit tells it to use the declared default for that parameter instead
            // of the null passed in.
            var constructor = this.constructorCache
            if (constructor == null) {
                constructor =
                        MarketsResponse::class.java.getDeclaredConstructor(Markets::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = constructor
            }
            localValue = constructor.newInstance(data, mask, null)
        }
        return localValue
    }

    override public fun toJson(writer: JsonWriter, value_: MarketsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
