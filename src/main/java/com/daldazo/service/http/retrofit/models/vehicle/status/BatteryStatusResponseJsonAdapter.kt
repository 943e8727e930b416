/*
 * Converts BatteryStatusResponse to and from JSON, using a string adapter for the timestamp and
 * one nullable Int adapter shared by both numeric fields. fromJson reads by JSON key through
 * options. toJson writes the JSON keys currentSOC_pct and cruisingRangeElectric_km rather than the
 * Kotlin property names, so its output parses back with this same adapter.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatteryStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BatteryStatusResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "carCapturedTimestamp",
            "currentSOC_pct",
            "cruisingRangeElectric_km",
        )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "carCapturedTimestamp",
        )
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null can be read into the
     * nullable fields instead of failing as it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "currentStateOfChargeCapacity",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BatteryStatusResponse)"

    public override fun fromJson(reader: JsonReader): BatteryStatusResponse {
        // Example: {"currentSOC_pct":80,"cruisingRangeElectric_km":250} gives
        // currentStateOfChargeCapacity 80 and remainingCruisingRange 250. carCapturedTimestamp
        // stays null because that key is absent.
        var carCapturedTimestamp: String? = null
        var currentStateOfChargeCapacity: Int? = null
        var remainingCruisingRange: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> carCapturedTimestamp = this.stringAdapter.fromJson(reader)
                1 -> currentStateOfChargeCapacity = this.nullableIntAdapter.fromJson(reader)
                2 -> remainingCruisingRange = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys are skipped whole, so extra fields in the payload do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BatteryStatusResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            currentStateOfChargeCapacity = currentStateOfChargeCapacity,
            remainingCruisingRange = remainingCruisingRange,
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: BatteryStatusResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        this.stringAdapter.toJson(
            writer,
            value.carCapturedTimestamp,
        )
        writer.name("currentSOC_pct")
        this.nullableIntAdapter.toJson(
            writer,
            value.currentStateOfChargeCapacity,
        )
        writer.name("cruisingRangeElectric_km")
        this.nullableIntAdapter.toJson(
            writer,
            value.remainingCruisingRange,
        )
        writer.endObject()
    }
}
