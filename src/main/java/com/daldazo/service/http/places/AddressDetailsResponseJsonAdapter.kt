/*
 * Converts AddressDetailsResponse to and from JSON by hand. It matches keys by their index in the
 * options table and hands every value to one shared String adapter. Reading starts all five fields
 * at null, so a key missing from the input leaves its field null, and unknown keys are skipped.
 * Writing emits the same five keys in a fixed order.
 */
package com.daldazo.service.http.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressDetailsResponse>() {
    /**
     * The order of the keys here sets the indexes that selectName returns in fromJson, so adding
     * or reordering names means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "street",
            "streetNumber", "postcode")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "city")

    override fun fromJson(reader: JsonReader): AddressDetailsResponse {
        var city: String? = null
        var country: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var postcode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> city = stringAdapter.fromJson(reader)
                1 -> country = stringAdapter.fromJson(reader)
                2 -> street = stringAdapter.fromJson(reader)
                3 -> streetNumber = stringAdapter.fromJson(reader)
                4 -> postcode = stringAdapter.fromJson(reader)
                -1 -> {
                    // For an unmatched key, both the name and its whole value (even a nested
                    // object or array) are consumed, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressDetailsResponse(
            city = city,
            country = country,
            street = street,
            streetNumber = streetNumber,
            postcode = postcode
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("streetNumber")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("postcode")
        stringAdapter.toJson(writer, value_.postcode)
        writer.endObject()
    }

    /**
     * The capacity of 44 is exactly the length of "GeneratedJsonAdapter(AddressDetailsResponse)".
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("AddressDetailsResponse")
                .append(')')
        }
}
