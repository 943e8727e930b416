/*
 * Converts JSON objects to and from CalvaZaResponse: fromJson matches each key against OPTIONS,
 * passes the calvaZaStatus value to a nested adapter for SelectiveStatusResponse<EmptyBody,
 * EmptyBody> and discards every other key, while toJson writes that single key back through the
 * same nested adapter.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [CalvaZaResponse].
 */
class CalvaZaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CalvaZaResponse>() {

    companion object {
        /**
         * selectName returns an index into this list, so 0 means calvaZaStatus.
         */
        private val OPTIONS = JsonReader.Options.of("calvaZaStatus")
    }

    /**
     * Built once from the Moshi passed to the constructor, so the generic type arguments are
     * resolved here rather than on every read.
     */
    private val calvaZaStatusAdapter: JsonAdapter<SelectiveStatusResponse<EmptyBody, EmptyBody>?> = moshi.adapter(
        Types.newParameterizedType(
            SelectiveStatusResponse::class.java,
            EmptyBody::class.java,
            EmptyBody::class.java
        ),
        emptySet(),
        "calvaZaStatus"
    )

    override fun fromJson(reader: JsonReader): CalvaZaResponse {
        reader.beginObject()
        var calvaZaStatus: SelectiveStatusResponse<EmptyBody, EmptyBody>? = null

        // A missing key leaves calvaZaStatus null; if the key appears twice, the last value read
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> calvaZaStatus = calvaZaStatusAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CalvaZaResponse(calvaZaStatus)
    }

    override fun toJson(writer: JsonWriter, value_: CalvaZaResponse?) {
        // Only the wrapper must be non-null; a null calvaZaStatus is still passed to its
        // adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("calvaZaStatus")
        calvaZaStatusAdapter.toJson(writer, value_.calvaZaStatus)
        writer.endObject()
    }

    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(").append("CalvaZaResponse").append(")")
    }
}
