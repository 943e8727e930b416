/*
 * Converts StateInformation to and from a JSON object whose only key, statusInfoItem, holds an
 * array of InfoItem. The list adapter is requested from Moshi for List<InfoItem>, so each element
 * goes through Moshi's InfoItem adapter. No field has a default, so there is no mask. fromJson
 * fails when the key is missing or null, and an empty array gives an empty list.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [com.daldazo.dky.plugin.mdm.model.StateInformation].
 */
public class StateInformationJsonAdapter(moshi: Moshi) : JsonAdapter<StateInformation>() {

    private val options: JsonReader.Options = JsonReader.Options.of("statusInfoItem")

    private val listAdapter: JsonAdapter<List<InfoItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        InfoItem::class.java), emptySet(),"statusInfoItem")

    /**
     * A capacity of 38 is the exact length of GeneratedJsonAdapter(StateInformation), which is 21
     * + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StateInformation").append(')')
    }

    override fun fromJson(reader: JsonReader): StateInformation {
        reader.beginObject()
        var statusInfoItems: List<InfoItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the earlier list, and unknown keys are skipped in the
                // branch below.
                0 -> statusInfoItems = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusInfoItem", "statusInfoItem",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StateInformation(
            statusInfoItem = statusInfoItems ?: throw Util.missingProperty("statusInfoItem", "statusInfoItem", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StateInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusInfoItem")
        listAdapter.toJson(writer, value_.statusInfoItem)
        writer.endObject()
    }
}
