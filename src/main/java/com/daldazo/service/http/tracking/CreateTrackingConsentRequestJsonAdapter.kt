/*
 * Converts CreateTrackingConsentRequest to and from a JSON object with the keys versionDetailsId
 * and decision, passing each value to an adapter taken from the supplied Moshi instance. Reading
 * walks the object key by key, matches names against a fixed options table and keeps each field in
 * a nullable local until the object closes. Both keys must appear before the request is built.
 * Writing always emits both keys in the same order.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CreateTrackingConsentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTrackingConsentRequest>() {
    /**
     * selectName returns an index into this table, so 0 means versionDetailsId and 1 means
     * decision; changing the order here means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("versionDetailsId", "decision")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "versionDetailsId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "decision")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CreateTrackingConsentRequest {
        var versionDetailsId: String? = null
        var decision: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for either
            // key throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> versionDetailsId = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versionDetailsId", "versionDetailsId", reader))


                1 -> decision = (booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("decision", "decision", reader))


                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so {"decision":true} is read to its end and
        // then throws a missing-property error for versionDetailsId.
        return CreateTrackingConsentRequest(
            versionDetailsId = versionDetailsId ?: throw Util.missingProperty(
                "versionDetailsId",
                "versionDetailsId",
                reader
            ),
            decision = decision ?: throw Util.missingProperty("decision", "decision", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CreateTrackingConsentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("versionDetailsId")
        stringAdapter.toJson(writer, value_.versionDetailsId)
        writer.name("decision")
        booleanAdapter.toJson(writer, value_.decision)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateTrackingConsentRequest)"
}
