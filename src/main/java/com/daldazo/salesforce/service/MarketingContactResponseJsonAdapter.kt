/*
 * Reads and writes MarketingContactResponse as a JSON object whose single field, contactId, is a
 * string handled by Moshi's String adapter. Reading walks every name in the object, keeps
 * contactId and skips anything else. It fails if contactId is null or absent. Writing requires a
 * non-null value and emits just that one field.
 */
package com.daldazo.salesforce.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi looks up for [MarketingContactResponse] (its @JsonClass asks for a generated one): contactId is
 * required and may not be null.
 */
class MarketingContactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingContactResponse>() {
    /**
     * selectName returns 0 for contactId and -1 for any other name, matching the two branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contactId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contactId")

    override fun toString(): String = "GeneratedJsonAdapter(MarketingContactResponse)"

    override fun fromJson(reader: JsonReader): MarketingContactResponse {
        var contactId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated contactId overwrites the earlier value. An explicit JSON null fails
                // at once through unexpectedNull instead of being treated as missing.
                0 -> contactId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactId", "contactId", reader)
                -1 -> {
                    // Both the name and its value are skipped, so the reader ends up positioned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after endObject; if contactId never appeared, missingProperty reports it with
        // the reader's path.
        return MarketingContactResponse(
            contactId = contactId ?: throw Util.missingProperty("contactId", "contactId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketingContactResponse?) {
        // A null value is rejected here. Wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactId")
        stringAdapter.toJson(writer, value_.contactId)
        writer.endObject()
    }
}
