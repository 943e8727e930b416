/*
 * Converts between LegalSettingsResponse and a JSON object with the keys selectedLocale and
 * selectedMarketCountry, both handled as nullable strings by one String delegate obtained from
 * Moshi. Reading walks the object's names once, matches each against a prebuilt option table and
 * stores the value it finds, so an absent key stays null and a repeated key keeps its last value.
 * Writing always emits both names, in a fixed order.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for serializing and deserializing instances of [LegalSettingsResponse]
 * using the Moshi library.
 */
class LegalSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LegalSettingsResponse>() {

    /**
     * The position of each key here decides the when branches in fromJson: 0 is selectedLocale and
     * 1 is selectedMarketCountry. Reordering only one of the two would swap the fields.
     */
    private val options = JsonReader.Options.of(Keys.KEY_SELECTED_LOCALE, Keys.KEY_SELECTED_MARKET_COUNTRY)
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "selectedLocale")

    override fun fromJson(reader: JsonReader): LegalSettingsResponse {

        var selectedLocale: String? = null
        var selectedMarketCountry: String? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> selectedLocale = nullableStringAdapter.fromJson(reader)
                    1 -> selectedMarketCountry = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // selectName does not consume a name it cannot match, so the name is
                        // skipped first and then its value. For example, an extra "theme" key is
                        // dropped entirely.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        return LegalSettingsResponse(
            selectedLocale = selectedLocale,
            selectedMarketCountry = selectedMarketCountry,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalSettingsResponse?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        with(writer) {
            beginObject()
            name(Keys.KEY_SELECTED_LOCALE)
            nullableStringAdapter.toJson(this, value_.selectedLocale)

            name(Keys.KEY_SELECTED_MARKET_COUNTRY)
            nullableStringAdapter.toJson(this, value_.selectedMarketCountry)
            endObject()
        }
    }

    override fun toString(): String {
        // 43 is the exact length of the appended text, used as the initial capacity.
        return buildString(43) {
            append("GeneratedJsonAdapter(LegalSettingsResponse)")
        }
    }

    private companion object Keys {
        private const val KEY_SELECTED_LOCALE = "selectedLocale"
        private const val KEY_SELECTED_MARKET_COUNTRY = "selectedMarketCountry"
    }
}
