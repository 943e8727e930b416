/*
 * Converts DestinationRequestAddress to and from a JSON object with Moshi. One nullable string
 * adapter reads and writes all five fields, and a fixed option list maps each known key to an
 * index used by fromJson. Reading accepts keys in any order and ignores keys it does not know;
 * writing names the keys in a fixed order.
 */
package com.daldazo.service.http.vehicle.destination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DestinationRequestAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DestinationRequestAddress>() {
    /**
     * The order here must match the branches in fromJson, where 0 is city and 4 is zipCode, or
     * values land in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "country",
            "stateAbbreviation", "street", "zipCode")

    /**
     * Shared by all five fields; "city" is passed only as the field name for the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "city")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("DestinationRequestAddress").append(')') }

    /**
     * A key that never appears leaves its local null, so {"city":"Oslo"} yields an address with
     * only city set.
     */
    override fun fromJson(reader: JsonReader): DestinationRequestAddress {
        var city: String? = null
        var country: String? = null
        var stateAbbreviation: String? = null
        var street: String? = null
        var zipCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> city = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> stateAbbreviation = nullableStringAdapter.fromJson(reader)
                3 -> street = nullableStringAdapter.fromJson(reader)
                4 -> zipCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DestinationRequestAddress(
            city = city,
            country = country,
            stateAbbreviation = stateAbbreviation,
            street = street,
            zipCode = zipCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: DestinationRequestAddress?) {
        // Only a null top-level value is rejected; null fields inside a present address are handed
        // to the string adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written as city, country, stateAbbreviation, street, zipCode, whatever order
        // they were read in.
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("stateAbbreviation")
        nullableStringAdapter.toJson(writer, value_.stateAbbreviation)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }
}
