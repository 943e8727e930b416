/*
 * Converts CyreTro.Phone to and from a JSON object in which number is required, while countryCode
 * and type may be null or absent. fromJson collects the three keys in any order and skips unknown
 * ones, then checks number only once the object is closed. toJson writes countryCode, number and
 * type in that order.
 */
package com.daldazo.domain.models.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CyreTro_PhoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CyreTro.Phone>() {
    /**
     * Indexes 0, 1 and 2 here are the values the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "number", "type")

    /**
     * Shared by the two optional fields, countryCode and type; number goes through numberAdapter
     * instead.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "countryCode")

    private val numberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "number")

    /**
     * 42 = 21 for "GeneratedJsonAdapter(" + 20 for "CyreTro.Phone" + 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CyreTro.Phone").append(')')
    }

    override fun fromJson(reader: JsonReader): CyreTro.Phone {
        var countryCode: String? = null
        var number: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> countryCode = stringAdapter.fromJson(reader)
                // A null number throws here. An absent one throws missingProperty after endObject,
                // so {"countryCode":"49"} is read through and then rejected.
                1 -> number = numberAdapter.fromJson(reader) ?: throw unexpectedNull("number",
                    "number", reader)
                2 -> type = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CyreTro.Phone(
            countryCode = countryCode,
            number = number ?: throw missingProperty("number", "number", reader),
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CyreTro.Phone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("number")
        numberAdapter.toJson(writer, value_.number)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
