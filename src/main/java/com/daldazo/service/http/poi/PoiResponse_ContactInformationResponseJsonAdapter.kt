/*
 * Converts a contact information JSON object to and from PoiResponse.ContactInformationResponse
 * with Moshi, using one nullable String adapter for all five fields. Reading accepts missing keys,
 * explicit nulls and unknown keys, so even an empty object {} yields an instance with every field
 * null. Writing names the fields in option order.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PoiResponse_ContactInformationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PoiResponse.ContactInformationResponse>() {

    /**
     * Index order here must match the when branches in fromJson, or values land in the wrong
     * fields.
     */
    private val options = JsonReader.Options.of(
        "id",
        "mail",
        "name",
        "phone",
        "url"
    )

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PoiResponse.ContactInformationResponse {
        var id: String? = null
        var mail: String? = null
        var name: String? = null
        var phone: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. -1 marks a name outside the table,
            // which is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)

                1 -> mail = stringAdapter.fromJson(reader)

                2 -> name = stringAdapter.fromJson(reader)

                3 -> phone = stringAdapter.fromJson(reader)

                4 -> url = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PoiResponse.ContactInformationResponse(
            id = id,
            mail = mail,
            name = name,
            phone = phone,
            url = url
        )
    }

    /**
     * Null input throws; a caller that needs JSON null written must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: PoiResponse.ContactInformationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("mail")
        stringAdapter.toJson(writer, value.mail)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 60 is the exact length of the produced label.
     */
    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("PoiResponse.ContactInformationResponse").append(')')
        }
    }
}
