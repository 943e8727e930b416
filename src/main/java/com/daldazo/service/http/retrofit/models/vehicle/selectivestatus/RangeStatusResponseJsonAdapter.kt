/*
 * Converts between JSON objects and RangeStatusResponse, which has nine optional integer range
 * fields and an optional capture timestamp string. Both directions use the same key list: fromJson
 * matches each key by its position in options and passes the value to one of two delegate adapters
 * obtained from Moshi at construction. toJson writes every field back in a fixed order. Keys
 * missing from the input leave their fields null, and keys that are not in the list are skipped.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RangeStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RangeStatusResponse>() {

    /**
     * selectName returns a name's position in this list, so the order must match the when branches
     * in fromJson; for example "cngRange" is index 2 and goes to cngRange. The last key keeps its
     * underscore spelling but maps to the property totalRangeKm.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "adBlueRange",
            "carCapturedTimestamp",
            "cngRange",
            "dieselRange",
            "electricRange",
            "gasRange",
            "gasolineRange",
            "lpgRange",
            "petrolRange",
            "totalRange_km"
    )

    /**
     * The boxed Integer type lets this adapter carry null, and this one instance serves all nine
     * range fields, not just adBlueRange.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "adBlueRange"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "carCapturedTimestamp"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RangeStatusResponse)"


    /**
     * The next token must be a JSON object. Every local starts as null, so an absent key yields a
     * null property, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RangeStatusResponse {
        var adBlueRange: Int? = null
        var carCapturedTimestamp: String? = null
        var cngRange: Int? = null
        var dieselRange: Int? = null
        var electricRange: Int? = null
        var gasRange: Int? = null
        var gasolineRange: Int? = null
        var lpgRange: Int? = null
        var petrolRange: Int? = null
        var totalRangeKm: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognised key, both the name and its whole value, nested content
                    // included, are consumed so the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> adBlueRange = integerAdapter.fromJson(reader)
                1 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
                2 -> cngRange = integerAdapter.fromJson(reader)
                3 -> dieselRange = integerAdapter.fromJson(reader)
                4 -> electricRange = integerAdapter.fromJson(reader)
                5 -> gasRange = integerAdapter.fromJson(reader)
                6 -> gasolineRange = integerAdapter.fromJson(reader)
                7 -> lpgRange = integerAdapter.fromJson(reader)
                8 -> petrolRange = integerAdapter.fromJson(reader)
                9 -> totalRangeKm = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return RangeStatusResponse(
                adBlueRange = adBlueRange,
                carCapturedTimestamp = carCapturedTimestamp,
                cngRange = cngRange,
                dieselRange = dieselRange,
                electricRange = electricRange,
                gasRange = gasRange,
                gasolineRange = gasolineRange,
                lpgRange = lpgRange,
                petrolRange = petrolRange,
                totalRangeKm = totalRangeKm,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RangeStatusResponse?) {
        // A null response is rejected rather than written as JSON null; wrap this adapter with
        // nullSafe() when null must be written.
        value_ ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Every key is emitted even when its value is null; the delegate adapter and the writer
        // decide what a null value produces.
        writer.name("adBlueRange")
        integerAdapter.toJson(writer, value_.adBlueRange)

        writer.name("carCapturedTimestamp")
        stringAdapter.toJson(writer, value_.carCapturedTimestamp)

        writer.name("cngRange")
        integerAdapter.toJson(writer, value_.cngRange)

        writer.name("dieselRange")
        integerAdapter.toJson(writer, value_.dieselRange)

        writer.name("electricRange")
        integerAdapter.toJson(writer, value_.electricRange)

        writer.name("gasRange")
        integerAdapter.toJson(writer, value_.gasRange)

        writer.name("gasolineRange")
        integerAdapter.toJson(writer, value_.gasolineRange)

        writer.name("lpgRange")
        integerAdapter.toJson(writer, value_.lpgRange)

        writer.name("petrolRange")
        integerAdapter.toJson(writer, value_.petrolRange)

        writer.name("totalRange_km")
        integerAdapter.toJson(writer, value_.totalRangeKm)
        writer.endObject()
    }
}
