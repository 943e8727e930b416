/*
 * Reads and writes AccessStatusResponse as a JSON object with five keys. fromJson walks the object
 * once, matches each key by index against the options table and stores the decoded value in a
 * local variable. It skips unknown keys together with their values, and any key that never appears
 * stays null. The three string fields share one string adapter, and doors and windows share one
 * BodyPart-list adapter, both taken from the Moshi instance at construction. toJson writes the
 * five keys in a fixed order, each through the adapter that reads it.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccessStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccessStatusResponse>() {

    /**
     * The order of these names fixes the index selectName returns, 0 for carCapturedTimestamp
     * through 4 for windows, and the branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carCapturedTimestamp", "overallStatus", "doorLockStatus", "doors", "windows"
    )

    /**
     * One adapter serves all three string fields; the last argument only names a field for Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "carCapturedTimestamp")

    private val bodyPartListAdapter: JsonAdapter<List<AccessStatusResponse.BodyPart>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AccessStatusResponse.BodyPart::class.java),
        emptySet(), "doors")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(AccessStatusResponse)")
    }

    override fun fromJson(reader: JsonReader): AccessStatusResponse {
        var carCapturedTimestamp: String? = null
        var overallStatus: String? = null
        var doorLockStatus: String? = null
        var doors: List<AccessStatusResponse.BodyPart>? = null
        var windows: List<AccessStatusResponse.BodyPart>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that branch skips both the name
            // and its value so the next loop pass starts on a fresh key.
            when (reader.selectName(options)) {
                0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
                1 -> overallStatus = stringAdapter.fromJson(reader)
                2 -> doorLockStatus = stringAdapter.fromJson(reader)
                3 -> doors = bodyPartListAdapter.fromJson(reader)
                4 -> windows = bodyPartListAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return AccessStatusResponse(carCapturedTimestamp, overallStatus, doorLockStatus, doors, windows)
    }

    override fun toJson(writer: JsonWriter, value: AccessStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp"); stringAdapter.toJson(writer, value.carCapturedTimestamp)
        writer.name("overallStatus"); stringAdapter.toJson(writer, value.overallStatus)
        writer.name("doorLockStatus"); stringAdapter.toJson(writer, value.doorLockStatus)
        writer.name("doors"); bodyPartListAdapter.toJson(writer, value.doors)
        writer.name("windows"); bodyPartListAdapter.toJson(writer, value.windows)
        writer.endObject()
    }
}
