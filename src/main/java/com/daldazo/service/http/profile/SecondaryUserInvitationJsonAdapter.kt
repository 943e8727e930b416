/*
 * Converts SecondaryUserInvitation to and from a flat JSON object with seven keys: six string
 * fields and one nested puDetails object. fromJson reads the object once, using the options table
 * to turn each key into an index and passing the value to the string or PuDetails adapter. Unknown
 * keys are skipped together with their values. toJson writes all seven names in a fixed order,
 * each followed by whatever the matching adapter emits. Both adapters come from the Moshi instance
 * passed to the constructor.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecondaryUserInvitationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecondaryUserInvitation>() {

    /**
     * Key order ties this table to fromJson: selectName returns a key's position here, so index 0
     * is guSsoId and 6 is vin. Reordering keys without renumbering the when branches would swap
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guSsoId", "id",
        "legalEntity", "puDetails", "puSsoId", "validUntil", "vin"
    )

    /**
     * One string adapter serves all six string fields; the guSsoId label only names the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "guSsoId")

    private val puDetailsAdapter: JsonAdapter<PuDetails> = moshi.adapter(PuDetails::class.java, emptySet(), "puDetails")

    override fun toString(): String {
        // 45 is the exact length of the result: 21 for the prefix, 23 for the type name and 1 for
        // the closing bracket.
        return buildString(45) {
            append("GeneratedJsonAdapter("+"SecondaryUserInvitation"+")")
        }
    }

    override fun fromJson(reader: JsonReader): SecondaryUserInvitation {
        var guSsoId: String? = null
        var id: String? = null
        var legalEntity: String? = null
        var puDetails: PuDetails? = null
        var puSsoId: String? = null
        var validUntil: String? = null
        var vin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a missing key leaves its local
            // null, which the nullable constructor parameters accept.
            when (reader.selectName(options)) {
                0 -> guSsoId = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> legalEntity = stringAdapter.fromJson(reader)
                3 -> puDetails = puDetailsAdapter.fromJson(reader)
                4 -> puSsoId = stringAdapter.fromJson(reader)
                5 -> validUntil = stringAdapter.fromJson(reader)
                6 -> vin = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SecondaryUserInvitation(
            guSsoId = guSsoId,
            id = id,
            legalEntity = legalEntity,
            puDetails = puDetails,
            puSsoId = puSsoId,
            validUntil = validUntil,
            vin = vin
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryUserInvitation?) {
        // A null root is rejected; wrapping this adapter with nullSafe() makes it write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guSsoId")
        stringAdapter.toJson(writer, value_.guSsoId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("legalEntity")
        stringAdapter.toJson(writer, value_.legalEntity)
        writer.name("puDetails")
        puDetailsAdapter.toJson(writer, value_.puDetails)
        writer.name("puSsoId")
        stringAdapter.toJson(writer, value_.puSsoId)
        writer.name("validUntil")
        stringAdapter.toJson(writer, value_.validUntil)
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.endObject()
    }
}
