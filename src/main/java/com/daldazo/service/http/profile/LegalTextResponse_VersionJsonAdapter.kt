/*
 * Converts between LegalTextResponse.Version and a JSON object whose keys country and language
 * differ from the property names countryCode and languageCode, while major and minor keep their
 * names. Strings go through one nullable String delegate and both version numbers through a boxed
 * Int delegate, both obtained from Moshi. Parsing accepts any key order, skips unknown keys and
 * leaves missing ones null, and writing emits the four names in a fixed order.
 * LegalTextResponseJsonAdapter asks Moshi for a Version adapter for its list and default-version
 * fields.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for serializing and deserializing instances of [LegalTextResponse.Version]
 * using the Moshi library.
 */
class LegalTextResponse_VersionJsonAdapter(moshi: Moshi) : JsonAdapter<LegalTextResponse.Version>(
) {
    private val options = JsonReader.Options.of(
        "country",
        "language",
        "major",
        "minor",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")
    /**
     * The boxed Integer type lets major and minor be null. A value such as 2.5, or one beyond the
     * Int range, makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "major")

    override fun fromJson(reader: JsonReader): LegalTextResponse.Version {

        var countryCode: String? = null
        var languageCode: String? = null
        var major: Int? = null
        var minor: Int? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                // Branches 0 to 3 follow the option list order: country, language, major, minor.
                when (selectName(options)) {
                    0 -> countryCode = nullableStringAdapter.fromJson(reader)
                    1 -> languageCode = nullableStringAdapter.fromJson(reader)
                    2 -> major = nullableIntAdapter.fromJson(reader)
                    3 -> minor = nullableIntAdapter.fromJson(reader)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        return LegalTextResponse.Version(
            countryCode = countryCode,
            languageCode = languageCode,
            major = major,
            minor = minor,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LegalTextResponse.Version?,
    ) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        with(writer) {
            beginObject()
            name("country")
            nullableStringAdapter.toJson(this, value_.countryCode)

            name("language")
            nullableStringAdapter.toJson(this, value_.languageCode)

            name("major")
            nullableIntAdapter.toJson(this, value_.major)

            name("minor")
            nullableIntAdapter.toJson(this, value_.minor)
            endObject()
        }
    }

    override fun toString(): String {
        // 47 is the combined length of the three appended pieces: 21 + 25 + 1.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("LegalTextResponse.Version")
            append(")")
        }
    }
}
