/*
 * Converts ConsentRequest to and from JSON with Moshi, using the @Json key names of the data
 * class. fromJson reads the keys in any order into nullable locals and builds the object only
 * after the whole object is read. toJson writes all six keys in a fixed order. Both directions
 * share the options table and the string and int adapters taken from the Moshi instance at
 * construction.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.Moshi

class ConsentRequestJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<com.daldazo.service.http.consents.ConsentRequest>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson or values land in the wrong properties.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("service", "textId", "majorVersion", "minorVersion", "country", "language")

    /**
     * One string adapter serves all four string properties and one int adapter serves both version
     * numbers; the last argument only names a property for Moshi's error messages.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(kotlin.String::class.java, kotlin.collections.emptySet(), "legalTextService")

    private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> = moshi.adapter<kotlin.Int>(kotlin.Int::class.java, kotlin.collections.emptySet(), "major")

    override fun toString(): kotlin.String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ConsentRequest").append(')')
    }

    /**
     * Locals start as null so a key that never appeared can be told apart from one that was read:
     * a JSON null throws per key in the loop, and a missing key throws after it.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.daldazo.service.http.consents.ConsentRequest {
        var legalTextService: kotlin.String? = null
        var legalTextId: kotlin.String? = null
        var major: kotlin.Int? = null
        var minor: kotlin.Int? = null
        var countryCode: kotlin.String? = null
        var languageCode: kotlin.String? = null
        reader.beginObject()
        // Each branch only reassigns its local, so a repeated key keeps its last value.
        while (reader.hasNext()) {
            // For {"service":"a","extra":1}, "service" maps to 0 and sets legalTextService, while
            // "extra" maps to -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> legalTextService = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("legalTextService",
                        "service", reader)
                1 -> legalTextId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("legalTextId",
                        "textId", reader)
                2 -> major = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("major", "majorVersion", reader)
                3 -> minor = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("minor", "minorVersion", reader)
                4 -> countryCode = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("countryCode", "country",
                        reader)
                5 -> languageCode = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("languageCode", "language",
                        reader)
                -1 -> {
                    // Skipping both the name and the value leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required because ConsentRequest declares no defaults, so any absent
        // key throws here instead of being filled in.
        return com.daldazo.service.http.consents.ConsentRequest(
            legalTextService = legalTextService ?: throw com.squareup.moshi.internal.Util.missingProperty("legalTextService", "service", reader),
            legalTextId = legalTextId ?: throw com.squareup.moshi.internal.Util.missingProperty("legalTextId", "textId", reader),
            major = major ?: throw com.squareup.moshi.internal.Util.missingProperty("major", "majorVersion", reader),
            minor = minor ?: throw com.squareup.moshi.internal.Util.missingProperty("minor", "minorVersion", reader),
            countryCode = countryCode ?: throw com.squareup.moshi.internal.Util.missingProperty("countryCode", "country", reader),
            languageCode = languageCode ?: throw com.squareup.moshi.internal.Util.missingProperty("languageCode", "language", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.daldazo.service.http.consents.ConsentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names that fromJson reads, so this output can be read
        // back by fromJson.
        writer.beginObject()
        writer.name("service")
        stringAdapter.toJson(writer, value_.legalTextService)
        writer.name("textId")
        stringAdapter.toJson(writer, value_.legalTextId)
        writer.name("majorVersion")
        intAdapter.toJson(writer, value_.major)
        writer.name("minorVersion")
        intAdapter.toJson(writer, value_.minor)
        writer.name("country")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("language")
        stringAdapter.toJson(writer, value_.languageCode)
        writer.endObject()
    }
}
