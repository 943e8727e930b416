/*
 * Reads and writes AddressResponse as an object with the keys city, country, street and postcode,
 * all through one nullable string adapter. fromJson starts each part at null and fills it only
 * from its own key, so an empty object gives an address with every part null. toJson names all
 * four keys in a fixed order and hands each value, null included, to that adapter.
 */
package com.daldazo.service.http.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressResponse>() {
    /**
     * Each name's index here is the number fromJson's when matches, so this list and those
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "street",
            "postcode")

    /**
     * Typed String?, so a JSON null for any of the four keys reads as null instead of failing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "city")

    override fun fromJson(reader: JsonReader): AddressResponse {
        var city: String? = null
        var country: String? = null
        var street: String? = null
        var postcode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name outside options; the branch skips name and value to
            // keep the reader in step. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> city = stringAdapter.fromJson(reader)
                1 -> country = stringAdapter.fromJson(reader)
                2 -> street = stringAdapter.fromJson(reader)
                3 -> postcode = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressResponse(
            city = city,
            country = country,
            street = street,
            postcode = postcode
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressResponse?) {
        if (value_ == null) {
            // A null root value throws; nullSafe() wraps the adapter to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("postcode")
        stringAdapter.toJson(writer, value_.postcode)
        writer.endObject()
    }

    /**
     * The capacity of 37 is 21 for the prefix, 15 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("AddressResponse")
                .append(')')
        }
}
