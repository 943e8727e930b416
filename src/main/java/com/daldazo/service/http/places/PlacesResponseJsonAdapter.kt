/*
 * Converts PlacesResponse to and from JSON with a single required recommendedPlaces array. Each
 * array element is converted by whatever adapter Moshi supplies for RecommendedPlacesResponse. No
 * mask or reflection is involved, so a missing field fails outright instead of falling back to a
 * default.
 */
package com.daldazo.service.http.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PlacesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlacesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recommendedPlaces")

    /**
     * The parameterized List type makes Moshi build a list adapter typed to
     * RecommendedPlacesResponse rather than a raw list adapter.
     */
    private val listOfRecommendedPlacesResponseAdapter:
            JsonAdapter<List<RecommendedPlacesResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RecommendedPlacesResponse::class.java), emptySet(), "recommendedPlaces")

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("PlacesResponse").append(')') }

    public override fun fromJson(reader: JsonReader): PlacesResponse {
        var result0: List<RecommendedPlacesResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null array fails immediately; if the key repeats, the last array read is
                    // kept.
                    result0 = listOfRecommendedPlacesResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("recommendedPlaces", "recommendedPlaces", reader)
                }
            }
        }
        reader.endObject()
        // A missing field is only detected after the whole object has been consumed, and it is
        // reported through missingProperty.
        val result = PlacesResponse(
            recommendedPlaces = result0 ?: throw Util.missingProperty("recommendedPlaces",
                    "recommendedPlaces", reader)
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: PlacesResponse?) {
        // Null values are rejected; wrap this adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recommendedPlaces")
        listOfRecommendedPlacesResponseAdapter.toJson(writer, value_.recommendedPlaces)
        writer.endObject()
    }
}
