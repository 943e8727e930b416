/*
 * Converts a charging spot between JSON and ChargingPoiResponse.ChargingSpotResponse with Moshi.
 * The constructor builds each field adapter once from the given Moshi. fromJson matches each JSON
 * name to its index in options, keeps the values in local nullables and builds the object only
 * after the JSON object ends. toJson writes the five names back in a fixed order through the same
 * adapters.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChargingPoiResponse_ChargingSpotResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingPoiResponse.ChargingSpotResponse>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson, so adding or
     * moving a name here means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available", "chargingPower", "connectors", "lanbeFen", "plugTypes")

    private val availableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "available")

    /**
     * javaObjectType requests the boxed Double, so a JSON null can be read as a Kotlin null.
     */
    private val chargingPowerAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "chargingPower")

    private val connectorsAdapter: JsonAdapter<List<ChargingPoiResponse.ChargingSpotConnector>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChargingPoiResponse.ChargingSpotConnector::class.java),
            emptySet(), "connectors")

    private val plugTypesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "plugTypes")

    /**
     * 62 is the exact length of the built text: 21 for the prefix, 40 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("ChargingPoiResponse.ChargingSpotResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingPoiResponse.ChargingSpotResponse {
        // Each field starts as null and stays null when its name is absent, so an empty JSON
        // object {} gives a spot with all five fields null.
        var available: String? = null
        var chargingPower: Double? = null
        var connectors: List<ChargingPoiResponse.ChargingSpotConnector>? = null
        var lanbeFen: String? = null
        var plugTypes: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options; if a name appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> available = availableAdapter.fromJson(reader)
                1 -> chargingPower = chargingPowerAdapter.fromJson(reader)
                2 -> connectors = connectorsAdapter.fromJson(reader)
                // lanbeFen is also a nullable String, so it reuses the String adapter that was
                // created under the name "available".
                3 -> lanbeFen = availableAdapter.fromJson(reader)
                4 -> plugTypes = plugTypesAdapter.fromJson(reader)
                else -> continue
            }
        }
        reader.endObject()
        return ChargingPoiResponse.ChargingSpotResponse(
            available = available,
            chargingPower = chargingPower,
            connectors = connectors,
            lanbeFen = lanbeFen,
            plugTypes = plugTypes
        )
    }

    /**
     * Every name is written, even for null fields; whether a null value reaches the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChargingPoiResponse.ChargingSpotResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        with(writer) {
            name("available")
            availableAdapter.toJson(this, value_.available)

            name("chargingPower")
            chargingPowerAdapter.toJson(this, value_.chargingPower)

            name("connectors")
            connectorsAdapter.toJson(this, value_.connectors)

            name("lanbeFen")
            availableAdapter.toJson(this, value_.lanbeFen)

            name("plugTypes")
            plugTypesAdapter.toJson(this, value_.plugTypes)
        }
        writer.endObject()
    }
}
