/*
 * Reads and writes FavoriteStationsResponse, whose single "data" key holds the favorites object.
 * That inner object is delegated to Moshi's adapter for FavoriteFuelStationsResponse. Because data
 * is non-null, fromJson rejects both an explicit JSON null and a missing key, so a parse either
 * yields a complete wrapper or throws.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FavoriteStationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavoriteStationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<FavoriteFuelStationsResponse> = moshi.adapter(FavoriteFuelStationsResponse::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteStationsResponse)"

    override fun fromJson(reader: JsonReader): FavoriteStationsResponse {
        reader.beginObject()
        var data: FavoriteFuelStationsResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "data": null throws at once, naming the property and the reader
                    // path, rather than storing null.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop ended without ever seeing "data", construction fails here with a
        // missing-property error.
        return FavoriteStationsResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: FavoriteStationsResponse?) {
        // Null input is refused; use nullSafe() to allow writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
