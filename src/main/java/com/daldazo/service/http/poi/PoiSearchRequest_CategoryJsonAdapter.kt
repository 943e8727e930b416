/*
 * Converts a PoiSearchRequest.Category to and from JSON using delegate adapters for its name and
 * filters fields. Unlike the request adapter, neither field is required: a key that is absent or
 * null leaves its value null, and unknown keys are skipped. toJson always writes name first, then
 * filters.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PoiSearchRequest_CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PoiSearchRequest.Category>() {

    /**
     * Index 0 is name and index 1 is filters; the when in fromJson relies on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "filters"
    )

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val filtersAdapter: JsonAdapter<PoiSearchRequest.Filters?> =
        moshi.adapter(PoiSearchRequest.Filters::class.java, emptySet(), "filters")

    /**
     * The capacity of 47 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PoiSearchRequest.Category").append(')')
    }

    override fun fromJson(reader: JsonReader): PoiSearchRequest.Category {
        var name: String? = null
        var filters: PoiSearchRequest.Filters? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeated keys overwrite the earlier value, so the last occurrence wins.
                0 -> name = nameAdapter.fromJson(reader)
                1 -> filters = filtersAdapter.fromJson(reader)
                -1 -> {
                    // Skips both the unknown name and its value so the next hasNext and selectName
                    // start at a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence checks are made, so {} produces Category(null, null).
        return PoiSearchRequest.Category(
            name = name,
            filters = filters
        )
    }

    override fun toJson(writer: JsonWriter, value_: PoiSearchRequest.Category?) {
        // A null Category is rejected instead of being written as JSON null.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("filters")
        filtersAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }
}
