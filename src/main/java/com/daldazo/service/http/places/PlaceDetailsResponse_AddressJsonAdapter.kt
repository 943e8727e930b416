/*
 * Converts PlaceDetailsResponse.Address to and from a JSON object with six string fields. fromJson
 * matches each name through options and reads its value with one shared string adapter. For each
 * field it sees, it clears one bit in mask0. The final mask decides whether the plain constructor
 * or the reflective defaults constructor builds the object. toJson writes every field in one fixed
 * order, and the order of options must match the when branches and the mask bits.
 */
package com.daldazo.service.http.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlaceDetailsResponse_AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceDetailsResponse.Address>() {
    /**
     * The position in this list is the index selectName returns and also the bit cleared in mask0,
     * so reordering names breaks the mapping; for example "street" is index 4 and clears bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "countryAbbreviation",
            "houseNumber", "street", "zipCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "city")

    /**
     * Filled on the first fromJson call that lacks a field and reused after that; volatile so
     * other threads see the cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceDetailsResponse.Address>? = null

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("PlaceDetailsResponse.Address").append(')') }

    public override fun fromJson(reader: JsonReader): PlaceDetailsResponse.Address {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        reader.beginObject()
        // All bits start set and each field read clears its own bit, so a bit still set means the
        // JSON lacked that field; a repeated key just overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here with an exception rather than passed on to the
                    // constructor.
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("countryAbbreviation", "countryAbbreviation",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("houseNumber",
                            "houseNumber", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
                            "street", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
                            "zipCode", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when all six low bits are cleared. With only city and street present, mask0
        // ends as 0xffffffee, the bits for country, countryAbbreviation, houseNumber and zipCode
        // stay set, and the reflective branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PlaceDetailsResponse.Address(
                city = result0!!,
                country = result1!!,
                countryAbbreviation = result2!!,
                houseNumber = result3!!,
                street = result4!!,
                zipCode = result5!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PlaceDetailsResponse.Address> = this.constructorRef ?:
                    PlaceDetailsResponse.Address::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The bits still set tell Kotlin's defaults constructor which null arguments to
            // replace with their declared default values; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PlaceDetailsResponse.Address?) {
        // Null values are rejected, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("countryAbbreviation")
        stringAdapter.toJson(writer, value_.countryAbbreviation)
        writer.name("houseNumber")
        stringAdapter.toJson(writer, value_.houseNumber)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }
}
