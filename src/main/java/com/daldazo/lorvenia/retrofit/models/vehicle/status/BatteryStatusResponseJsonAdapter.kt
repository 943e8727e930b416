/*
 * Reads and writes BatteryStatusResponse as a JSON object. fromJson matches each key by index
 * against the options table. It decodes the timestamp with a string adapter and both numeric
 * fields with one shared Int adapter, skips unknown keys and leaves missing ones null. toJson
 * writes back under the JSON key names rather than the Kotlin property names, so a round trip
 * keeps currentSOC_pct and cruisingRangeElectric_km.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatteryStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryStatusResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "carCapturedTimestamp", "currentSOC_pct", "cruisingRangeElectric_km"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "carCapturedTimestamp")

    /**
     * The boxed Integer type lets a JSON null decode to a null Int instead of failing as a
     * primitive int would.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "currentStateOfChargeCapacity")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(BatteryStatusResponse)")
    }

    override fun fromJson(reader: JsonReader): BatteryStatusResponse {
        var carCapturedTimestamp: String? = null
        var currentStateOfChargeCapacity: Int? = null
        var remainingCruisingRange: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 1 goes to currentStateOfChargeCapacity and index 2 to remainingCruisingRange,
            // following the order in options.
            when (reader.selectName(options)) {
                0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
                1 -> currentStateOfChargeCapacity = integerAdapter.fromJson(reader)
                2 -> remainingCruisingRange = integerAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return BatteryStatusResponse(carCapturedTimestamp, currentStateOfChargeCapacity, remainingCruisingRange)
    }

    override fun toJson(writer: JsonWriter, value: BatteryStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp"); stringAdapter.toJson(writer, value.carCapturedTimestamp)
        writer.name("currentSOC_pct"); integerAdapter.toJson(writer, value.currentStateOfChargeCapacity)
        writer.name("cruisingRangeElectric_km"); integerAdapter.toJson(writer, value.remainingCruisingRange)
        writer.endObject()
    }
}
