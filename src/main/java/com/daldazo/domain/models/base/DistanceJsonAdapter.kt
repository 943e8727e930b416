/*
 * Reads and writes Distance as a JSON object with one meters field through Moshi's streaming API.
 * fromJson walks the object's names, decodes meters through an Int adapter, and skips any other
 * name together with its value. It fails if meters is null or absent. toJson rejects a null
 * Distance, so nullable fields need nullSafe().
 */
package com.daldazo.domain.models.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DistanceJsonAdapter(moshi: Moshi) : JsonAdapter<Distance>() {
    val options: JsonReader.Options = JsonReader.Options.of("meters")
    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "meters")

    override fun fromJson(reader: JsonReader): Distance {
        reader.beginObject()
        var value: Int? = null
        while (reader.hasNext()) {
            // selectName gives the index into options, 0 for meters, or -1 for an unknown name.
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated meters key overwrites the earlier value, so the last one wins.
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meters", "meters", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        if (value == null) {
            throw Util.missingProperty("meters", "meters", reader)
        }

        return Distance(value)
    }

    override fun toJson(writer: JsonWriter, value_: Distance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meters")
        intAdapter.toJson(writer, value_.meters)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(30).apply { append("GeneratedJsonAdapter(").append("Distance").append(')') }.toString()
    }
}
