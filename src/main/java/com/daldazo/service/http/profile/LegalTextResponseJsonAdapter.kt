/*
 * Maps LegalTextResponse to and from a JSON object of nine keys, some of which differ from the
 * property names: legalTextId feeds id, legalTextVersions feeds versions and
 * defaultLegalTextVersion feeds defaultVersion. Four delegates obtained from Moshi split the work
 * by value type: strings, boxed longs for the two timestamps, a list of Version objects and a
 * single Version. fromJson collects each matched key into a local and constructs the result after
 * the object closes, leaving absent keys null. toJson writes all nine names in the same order as
 * the option table.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for serializing and deserializing instances of [LegalTextResponse]
 * using the Moshi library.
 */
class LegalTextResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LegalTextResponse>() {

    // region Properties

    private val options = JsonReader.Options.of(
        "legalTextId",
        "key",
        "url",
        "consentStatus",
        "legalTextVersions",
        "defaultLegalTextVersion",
        "service",
        "publicationDate",
        "validUntilDate"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The boxed Long type is requested so that the timestamp fields can carry null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "publicationDate")
    /**
     * Built from a parameterized List<Version> type, so list elements are converted by whatever
     * Version adapter Moshi supplies.
     */
    private val versionsAdapter: JsonAdapter<List<LegalTextResponse.Version>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LegalTextResponse.Version::class.java),
        emptySet(),
        "versions"
    )
    private val versionAdapter: JsonAdapter<LegalTextResponse.Version?> =
        moshi.adapter(LegalTextResponse.Version::class.java, emptySet(), "defaultVersion")

    // endregion

    // region Public functions

    override fun fromJson(reader: JsonReader): LegalTextResponse {

        var id: String? = null
        var key: String? = null
        var url: String? = null
        var consentStatus: String? = null
        var versions: List<LegalTextResponse.Version>? = null
        var defaultVersion: LegalTextResponse.Version? = null
        var service: String? = null
        var publicationDate: Long? = null
        var validDate: Long? = null

        with(reader) {

            beginObject()
            while (hasNext()) {
                // Indices follow the option table, from 0 for legalTextId through 8 for
                // validUntilDate. The key strings are repeated as literals in toJson, so renaming
                // one means changing both places and the @Json names on LegalTextResponse.
                when (selectName(options)) {
                    0 -> id = nullableStringAdapter.fromJson(reader)
                    1 -> key = nullableStringAdapter.fromJson(reader)
                    2 -> url = nullableStringAdapter.fromJson(reader)
                    3 -> consentStatus = nullableStringAdapter.fromJson(reader)
                    4 -> versions = versionsAdapter.fromJson(reader)
                    5 -> defaultVersion = versionAdapter.fromJson(reader)
                    6 -> service = nullableStringAdapter.fromJson(reader)
                    7 -> publicationDate = nullableLongAdapter.fromJson(reader)
                    // The local validDate becomes the validUntilDate property when the result is
                    // built.
                    8 -> validDate = nullableLongAdapter.fromJson(reader)
                    -1 -> {
                        // selectName does not consume an unmatched name, so the name and its whole
                        // value are skipped, even when the value is a nested object.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        return LegalTextResponse(
            id = id,
            key = key,
            url = url,
            consentStatus = consentStatus,
            versions = versions,
            defaultVersion = defaultVersion,
            service = service,
            publicationDate = publicationDate,
            validUntilDate = validDate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalTextResponse?) {

        // Writes a name and then its string value. The value goes through the outer writer, which
        // is the same object as the receiver in every call below.
        fun JsonWriter.writeObject(property: String, value: String?, adapter: JsonAdapter<String?>) {
            name(property)
            adapter.toJson(writer, value)
        }

        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        with(writer) {
            beginObject()
            writeObject("legalTextId", value_.id, nullableStringAdapter)
            writeObject("key", value_.key, nullableStringAdapter)
            writeObject("url", value_.url, nullableStringAdapter)
            writeObject("consentStatus", value_.consentStatus, nullableStringAdapter)

            name("legalTextVersions")
            versionsAdapter.toJson(writer, value_.versions)

            name("defaultLegalTextVersion")
            versionAdapter.toJson(writer, value_.defaultVersion)

            writeObject("service", value_.service, nullableStringAdapter)

            name("publicationDate")
            nullableLongAdapter.toJson(writer, value_.publicationDate)

            name("validUntilDate")
            nullableLongAdapter.toJson(writer, value_.validUntilDate)
            endObject()
        }
    }

    override fun toString() = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("LegalTextResponse")
        append(")")
    }

    // endregion
}
