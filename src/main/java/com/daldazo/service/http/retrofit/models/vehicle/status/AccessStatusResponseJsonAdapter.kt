/*
 * Converts AccessStatusResponse to and from JSON with Moshi, using the five keys named in options.
 * fromJson matches each key against options and hands its value to one of two delegate adapters:
 * one for the three string fields and one for the two BodyPart lists. The list adapter in turn
 * relies on whatever adapter the Moshi instance holds for BodyPart. toJson writes the same keys in
 * a fixed order through the same delegates.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccessStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccessStatusResponse>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches in fromJson. Swapping doorLockStatus and doors here would send lock values into the
     * doors field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "carCapturedTimestamp",
            "overallStatus",
            "doorLockStatus",
            "doors",
            "windows",
        )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "carCapturedTimestamp",
        )
    /**
     * One list adapter serves both doors and windows; the last argument only names the field in
     * lookup error messages.
     */
    private val nullableListOfBodyPartAdapter: JsonAdapter<List<AccessStatusResponse.BodyPart>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AccessStatusResponse.BodyPart::class.java,
            ),
            emptySet(),
            "doors",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AccessStatusResponse)"

    public override fun fromJson(reader: JsonReader): AccessStatusResponse {
        // Each field starts null, so a key missing from the object leaves null in the result; if a
        // key repeats, the later value overwrites the earlier one.
        var carCapturedTimestamp: String? = null
        var overallStatus: String? = null
        var doorLockStatus: String? = null
        var doors: List<AccessStatusResponse.BodyPart>? = null
        var windows: List<AccessStatusResponse.BodyPart>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> carCapturedTimestamp = this.stringAdapter.fromJson(reader)
                1 -> overallStatus = this.stringAdapter.fromJson(reader)
                2 -> doorLockStatus = this.stringAdapter.fromJson(reader)
                3 -> doors = this.nullableListOfBodyPartAdapter.fromJson(reader)
                4 -> windows = this.nullableListOfBodyPartAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for an unknown key; skipping both its name and its
                    // value keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessStatusResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            overallStatus = overallStatus,
            doorLockStatus = doorLockStatus,
            doors = doors,
            windows = windows,
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: AccessStatusResponse?,
    ) {
        // A null top-level value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        this.stringAdapter.toJson(
            writer,
            value.carCapturedTimestamp,
        )
        writer.name("overallStatus")
        this.stringAdapter.toJson(
            writer,
            value.overallStatus,
        )
        writer.name("doorLockStatus")
        this.stringAdapter.toJson(
            writer,
            value.doorLockStatus,
        )
        writer.name("doors")
        this.nullableListOfBodyPartAdapter.toJson(
            writer,
            value.doors,
        )
        writer.name("windows")
        this.nullableListOfBodyPartAdapter.toJson(
            writer,
            value.windows,
        )
        writer.endObject()
    }
}
