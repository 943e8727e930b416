/*
 * Reads and writes AuxiliaryHeatingSettings as a JSON object through Moshi's JsonReader and
 * JsonWriter. Two delegate adapters, fetched once from the Moshi instance, handle the nullable
 * string and the nullable int. options maps the two JSON keys to indices for matching. fromJson
 * collects values into locals and builds the object only after the whole object has been read, so
 * keys that never appear stay null.
 */
package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuxiliaryHeatingSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuxiliaryHeatingSettings>() {
    /**
     * The order matters: index 0 is startMode and index 1 is duration_min, matching the branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "startMode",
            "duration_min",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "startMode",
        )

    /**
     * javaObjectType requests the boxed Integer type, so the adapter is typed for a nullable Int
     * rather than a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "durationInMinutes",
        )

    override fun fromJson(reader: JsonReader): AuxiliaryHeatingSettings {
        var startMode: String? = null
        var durationInMinutes: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; such keys and their values are
            // skipped so extra fields do not break parsing. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(this.options)) {
                0 ->
                    startMode = this.nullableStringAdapter.fromJson(reader)

                1 ->
                    durationInMinutes = this.nullableIntAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AuxiliaryHeatingSettings(
            startMode = startMode,
            durationInMinutes = durationInMinutes,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuxiliaryHeatingSettings?,
    ) {
        // A null value cannot be written directly; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("startMode")
        this.nullableStringAdapter.toJson(
            writer,
            value_.startMode,
        )

        // The int is written under duration_min, the same key fromJson accepts, so output read
        // back by this adapter fills durationInMinutes.
        writer.name("duration_min")
        this.nullableIntAdapter.toJson(
            writer,
            value_.durationInMinutes,
        )

        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("AuxiliaryHeatingSettings")
            append(')')
        }
}
