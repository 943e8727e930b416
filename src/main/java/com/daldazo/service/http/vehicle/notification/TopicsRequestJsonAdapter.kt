/*
 * Converts TopicsRequest to and from a JSON object whose one required key, "topics", holds an
 * array of strings. A List<String> adapter is resolved from Moshi once. fromJson fails when
 * "topics" is null or absent, and skips any unknown key. toJson writes the list in its given
 * order.
 */
package com.daldazo.service.http.vehicle.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopicsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topics")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "topics")

    /**
     * The capacity 35 is exactly the length of the fixed text this returns.
     */
    public override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(TopicsRequest)") }

    public override fun fromJson(reader: JsonReader): TopicsRequest {
        var topics: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> topics = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("topics", "topics", reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so skipName must run
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicsRequest(
            topics = topics ?: throw Util.missingProperty("topics", "topics", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: TopicsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topics")
        listOfStringAdapter.toJson(writer, value.topics)
        writer.endObject()
    }
}
