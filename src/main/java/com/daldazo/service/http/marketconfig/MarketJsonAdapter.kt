/*
 * Reads and writes Market as a JSON object with keys "country" and "locales". Reading records each
 * key it sees by clearing a bit in mask0. When both keys arrive, the constructor is called with
 * named arguments. Otherwise Market's synthetic defaults constructor is looked up once, cached and
 * handed the mask, so absent properties take their defaults. Writing always emits both keys.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi [JsonAdapter] for [Market].
 */
class MarketJsonAdapter(moshi: Moshi) : JsonAdapter<Market>() {

    private val options: JsonReader.Options = JsonReader.Options.of("country", "locales")

    private val countryAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "country")

    private val localesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "locales"
    )

    @Volatile private var constructorRef: Constructor<Market>? = null

    /**
     * 28 is the exact length: 21 for the prefix, 6 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Market").append(')') }

    override fun fromJson(reader: JsonReader): Market {
        reader.beginObject()

        var country: String? = null
        var locales: List<String>? = null
        var mask0 = -1

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and unknown keys are skipped together
            // with their values, so extra fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    country = countryAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    locales = localesAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. Example: if only country is present, mask0 ends as
        // -2 with bit 1 still set, so locales takes its default through the else branch.
        if (mask0 == -4) {
            return Market(
                country = country,
                locales = locales,
            )
        } else {
            val localConstructor: Constructor<Market> = constructorRef ?:
            Market::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                country,
                locales,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Market?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        countryAdapter.toJson(writer, value_.country)
        writer.name("locales")
        localesAdapter.toJson(writer, value_.locales)
        writer.endObject()
    }
}
