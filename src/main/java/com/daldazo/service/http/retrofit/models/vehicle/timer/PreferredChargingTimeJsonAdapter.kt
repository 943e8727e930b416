/*
 * Reads and writes PreferredChargingTime as a JSON object through Moshi. The constructor builds
 * the key table and three delegate adapters once. fromJson then walks the object key by key,
 * holding each value in a nullable local, and builds the immutable data class only after
 * endObject. id and enabled are required: an explicit null or a missing key throws. The four time
 * strings may be null or absent. toJson writes all six keys in a fixed order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreferredChargingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<PreferredChargingTime>() {
    /**
     * The position of each name here is the index selectName returns in fromJson. For example,
     * "endTime" is 4, so any reordering must be mirrored in the when branches.
     */
    private val options = JsonReader.Options.of(
        "id",
        "enabled",
        "startTime",
        "startTimeLocal",
        "endTime",
        "endTimeLocal"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "enabled"
    )

    /**
     * A single nullable String adapter serves all four time fields. The name argument only labels
     * the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startTime"
    )

    /**
     * If a key repeats in the input, the later value overwrites the earlier one, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): PreferredChargingTime {
        var id: Int? = null
        var enabled: Boolean? = null
        var startTime: String? = null
        var startTimeLocal: String? = null
        var endTime: String? = null
        var endTimeLocal: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // Rejecting null at the key gives an error naming the property and reader
                    // path. Without it, the failure would come later as a missing-property error.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }
                1 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull(
                            "enabled",
                            "enabled",
                            reader
                        )
                    }
                }
                2 -> startTime = nullableStringAdapter.fromJson(reader)
                3 -> startTimeLocal = nullableStringAdapter.fromJson(reader)
                4 -> endTime = nullableStringAdapter.fromJson(reader)
                5 -> endTimeLocal = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // -1 means the key is not in options. Both name and value must be consumed, or
                    // the next selectName would land on the unread value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared. That fails only for id and
        // enabled; the time fields simply stay null.
        return PreferredChargingTime(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            startTime = startTime,
            startTimeLocal = startTimeLocal,
            endTime = endTime,
            endTimeLocal = endTimeLocal
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreferredChargingTime?) {
        // Null input is refused outright; writing a JSON null is left to a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.name("startTime")
        // A null time string is passed to the delegate as a JSON null. Whether its key appears in
        // the output then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.startTime)

        writer.name("startTimeLocal")
        nullableStringAdapter.toJson(writer, value_.startTimeLocal)

        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)

        writer.name("endTimeLocal")
        nullableStringAdapter.toJson(writer, value_.endTimeLocal)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length of "GeneratedJsonAdapter(PreferredChargingTime)": 21 + 21 + 1
        // characters.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("PreferredChargingTime").append(')')
        }
    }
}
