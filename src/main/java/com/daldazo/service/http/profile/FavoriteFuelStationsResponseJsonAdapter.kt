/*
 * Reads and writes FavoriteFuelStationsResponse as a JSON object holding two string-list keys,
 * "fuelStationIds" and "chargingStationIds". One list adapter handles both fields. fromJson keeps
 * whichever lists appear and leaves any absent one null. toJson always writes both keys in the
 * same order.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FavoriteFuelStationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavoriteFuelStationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fuelStationIds", "chargingStationIds")
    /**
     * newParameterizedType builds the full List<String> type, so the element type is kept despite
     * erasure; the adapter is fetched once and then shared by both fields.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "fuelStationIds")

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteFuelStationsResponse)"

    override fun fromJson(reader: JsonReader): FavoriteFuelStationsResponse {
        reader.beginObject()
        var fuelStationIds: List<String>? = null
        var chargingStationIds: List<String>? = null
        while (reader.hasNext()) {
            // Options order sets the indexes: 0 is fuelStationIds and 1 is chargingStationIds. For
            // example, {"fuelStationIds":["a","b"]} yields fuelStationIds ["a","b"] and
            // chargingStationIds null.
            when (reader.selectName(options)) {
                0 -> {
                    fuelStationIds = stringListAdapter.fromJson(reader)
                }
                1 -> {
                    chargingStationIds = stringListAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, even when that
                    // value is a nested array or object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteFuelStationsResponse(fuelStationIds, chargingStationIds)
    }

    override fun toJson(writer: JsonWriter, value: FavoriteFuelStationsResponse?) {
        // A null value is rejected; wrap the adapter in nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuelStationIds")
        stringListAdapter.toJson(writer, value.fuelStationIds)
        writer.name("chargingStationIds")
        stringListAdapter.toJson(writer, value.chargingStationIds)
        writer.endObject()
    }
}
