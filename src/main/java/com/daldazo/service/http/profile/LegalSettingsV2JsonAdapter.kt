/*
 * Converts between LegalSettingsV2 and a JSON object keyed selectedCountry and selectedLocale,
 * reading both through a single nullable String delegate from Moshi. fromJson fills two locals in
 * whatever order the keys arrive, ignores unknown keys and builds the object once the closing
 * brace is read, so missing keys leave null. toJson rejects a null value and writes the two names
 * in a fixed order, country first.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for serializing and deserializing instances of [LegalSettingsV2]
 * using the Moshi library.
 */
class LegalSettingsV2JsonAdapter(moshi: Moshi) : JsonAdapter<LegalSettingsV2>() {

    /**
     * The position of each key must match the when branches below: 0 maps to selectedCountry and 1
     * to selectedLocale.
     */
    private val options = JsonReader.Options.of(Keys.KEY_SELECTED_COUNTRY, Keys.KEY_SELECTED_LOCALE)
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "selectedCountry")

    override fun fromJson(reader: JsonReader): LegalSettingsV2 {

        var selectedCountry: String? = null
        var selectedLocale: String? = null

        with(reader) {
            // Throws if the current token is not an object, including a JSON null, because this
            // adapter is not null-safe.
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> selectedCountry = nullableStringAdapter.fromJson(reader)
                    1 -> selectedLocale = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        return LegalSettingsV2(
            selectedCountry = selectedCountry,
            selectedLocale = selectedLocale,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalSettingsV2?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        with(writer) {
            beginObject()
            name(Keys.KEY_SELECTED_COUNTRY)
            nullableStringAdapter.toJson(this, value_.selectedCountry)

            name(Keys.KEY_SELECTED_LOCALE)
            nullableStringAdapter.toJson(this, value_.selectedLocale)
            endObject()
        }
    }

    override fun toString(): String {
        // 37 equals the length of the appended text.
        return buildString(37) {
            append("GeneratedJsonAdapter(LegalSettingsV2)")
        }
    }

    private companion object Keys {
        private const val KEY_SELECTED_COUNTRY = "selectedCountry"
        private const val KEY_SELECTED_LOCALE = "selectedLocale"
    }
}
