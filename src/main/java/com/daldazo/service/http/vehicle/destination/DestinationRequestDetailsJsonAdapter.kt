/*
 * Converts DestinationRequestDetails to and from a JSON object with Moshi, passing the nested
 * address and coordinate to adapters from the same Moshi instance. fromJson stores each field in a
 * nullable local while scanning keys. It builds the object only after the closing brace, so
 * required fields are checked once every key has been read. poiProvider and geoCoordinate fail on
 * an explicit null and when absent, while address and destinationName accept both.
 */
package com.daldazo.service.http.vehicle.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.base.CoordinateResponse

class DestinationRequestDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DestinationRequestDetails>() {
    /**
     * Positions 0 to 3 pair with the branches in fromJson, so reordering one without the other
     * sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
            "destinationName", "poiProvider", "geoCoordinate")

    private val nullableDestinationRequestAddressAdapter:
            JsonAdapter<DestinationRequestAddress?> = moshi.adapter<DestinationRequestAddress?>(DestinationRequestAddress::class.java,
            emptySet(), "address")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "destinationName")

    /**
     * Typed as non-null, but fromJson still guards its result, so a JSON null for poiProvider
     * raises an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "poiProvider")

    private val coordinateResponseAdapter: JsonAdapter<CoordinateResponse> =
            moshi.adapter<CoordinateResponse>(CoordinateResponse::class.java, emptySet(),
            "geoCoordinate")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("DestinationRequestDetails").append(')') }

    override fun fromJson(reader: JsonReader): DestinationRequestDetails {
        var address: DestinationRequestAddress? = null
        var destinationName: String? = null
        // The required fields start as nullable locals so that a missing key can be detected after
        // the loop ends.
        var poiProvider: String? = null
        var geoCoordinate: CoordinateResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = nullableDestinationRequestAddressAdapter.fromJson(reader)
                1 -> destinationName = nullableStringAdapter.fromJson(reader)
                // An explicit null fails here at once, and the error names the JSON key, for
                // example for "poiProvider": null.
                2 -> poiProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poiProvider", "poiProvider", reader)
                3 -> geoCoordinate = coordinateResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoCoordinate", "geoCoordinate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null here and throws missingProperty, for
        // example for an object holding only an address.
        return DestinationRequestDetails(
            address = address,
            destinationName = destinationName,
            poiProvider = poiProvider ?: throw Util.missingProperty("poiProvider", "poiProvider", reader),
            geoCoordinate = geoCoordinate ?: throw Util.missingProperty("geoCoordinate", "geoCoordinate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DestinationRequestDetails?) {
        // A null argument throws, so callers that write optional details must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableDestinationRequestAddressAdapter.toJson(writer, value_.address)
        writer.name("destinationName")
        nullableStringAdapter.toJson(writer, value_.destinationName)
        writer.name("poiProvider")
        stringAdapter.toJson(writer, value_.poiProvider)
        writer.name("geoCoordinate")
        // The coordinate is written entirely by the CoordinateResponse adapter fetched in the
        // constructor.
        coordinateResponseAdapter.toJson(writer, value_.geoCoordinate)
        writer.endObject()
    }
}
