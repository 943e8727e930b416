package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter Moshi looks up for [EmptyBody] (its @JsonClass asks for a generated one): an
 * object whose keys are all skipped when read, and an empty object when written.
 */
class EmptyBodyJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<EmptyBody>() {

    override fun fromJson(reader: JsonReader): EmptyBody {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return EmptyBody()
    }

    override fun toJson(writer: JsonWriter, value: EmptyBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
