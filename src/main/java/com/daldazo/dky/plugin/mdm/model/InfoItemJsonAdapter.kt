/*
 * Converts InfoItem to and from a JSON object with the keys state, cardletPresent and
 * cardletPersonalized, each read and written through a nullable Moshi adapter. Reading accepts the
 * keys in any order, skips unknown ones and lets a repeated key overwrite the earlier value.
 * Writing emits all three keys in a fixed order.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [com.daldazo.dky.plugin.mdm.model.InfoItem]. Absent keys and JSON
 * nulls both leave a field null.
 */
public class InfoItemJsonAdapter(moshi: Moshi) : JsonAdapter<InfoItem>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("state", "cardletPresent", "cardletPersonalized")

    private val nullableEligibilityStateAdapter: JsonAdapter<EligibilityState?> =
        moshi.adapter(EligibilityState::class.java, emptySet(), "state")

    /**
     * Boolean's object type lets this adapter take and return null. One instance serves both
     * boolean fields, although the lookup names only cardletPresent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cardletPresent")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("InfoItem").append(')')
    }

    override fun fromJson(reader: JsonReader): InfoItem {
        var state: EligibilityState? = null
        var cardletPresent: Boolean? = null
        var cardletPersonalized: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"cardletPresent":true,"extra":1} selects index 1 for the first key and -1
            // for extra, which is skipped. The result is InfoItem(null, true, null).
            when (reader.selectName(options)) {
                0 -> state = nullableEligibilityStateAdapter.fromJson(reader)
                1 -> cardletPresent = nullableBooleanAdapter.fromJson(reader)
                2 -> cardletPersonalized = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InfoItem(
            state = state,
            cardletPresent = cardletPresent,
            cardletPersonalized = cardletPersonalized,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InfoItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields still go through their adapters, so the nulls are handed to the writer
        // instead of being left out here.
        writer.name("state")
        nullableEligibilityStateAdapter.toJson(writer, value_.state)
        writer.name("cardletPresent")
        nullableBooleanAdapter.toJson(writer, value_.cardletPresent)
        writer.name("cardletPersonalized")
        nullableBooleanAdapter.toJson(writer, value_.cardletPersonalized)
        writer.endObject()
    }
}
