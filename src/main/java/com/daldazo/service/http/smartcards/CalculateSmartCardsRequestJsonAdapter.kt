/*
 * Reads and writes CalculateSmartCardsRequest as a JSON object with the keys garage and profile.
 * Each value goes to an adapter taken from Moshi when the adapter is built. fromJson collects both
 * keys in any order, ignores other keys, and only then builds the request; toJson writes the two
 * keys in a fixed order.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CalculateSmartCardsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CalculateSmartCardsRequest>() {
    /**
     * selectName returns this list's index for a matched key (0 for garage, 1 for profile), so the
     * order here must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("garage", "profile")

    /**
     * The third argument is the field name Moshi shows in error messages, and the empty set means
     * no qualifier annotations.
     */
    private val garageAdapter: JsonAdapter<CalculateSmartCardsRequest.Garage> =
        moshi.adapter(
            CalculateSmartCardsRequest.Garage::class.java,
            emptySet(),
            "garage",
        )

    private val profileAdapter: JsonAdapter<CalculateSmartCardsRequest.Profile> =
        moshi.adapter(
            CalculateSmartCardsRequest.Profile::class.java,
            emptySet(),
            "profile",
        )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CalculateSmartCardsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CalculateSmartCardsRequest {
        var garage: CalculateSmartCardsRequest.Garage? = null
        var profile: CalculateSmartCardsRequest.Profile? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so its name and value are skipped;
            // for example {"garage":{},"x":1,"profile":{}} still reaches both known keys.
            when (reader.selectName(options)) {
                0 -> {
                    garage = garageAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here instead of being treated as absent,
                    // and a repeated key overwrites the earlier value.
                    if (garage == null) {
                        throw Util.unexpectedNull("garage", "garage", reader)
                    }
                }
                1 -> {
                    profile = profileAdapter.fromJson(reader)
                    if (profile == null) {
                        throw Util.unexpectedNull("profile", "profile", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check runs after endObject, so a key that never appeared is only reported once the
        // whole object has been read.
        val resolvedGarage = garage ?: throw Util.missingProperty("garage", "garage", reader)
        val resolvedProfile = profile ?: throw Util.missingProperty("profile", "profile", reader)

        return CalculateSmartCardsRequest(
            garage = resolvedGarage,
            profile = resolvedProfile,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CalculateSmartCardsRequest?,
    ) {
        // Writing a null request needs the nullSafe wrapper, because this method has no way to
        // emit a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("garage")
        garageAdapter.toJson(writer, value_.garage)

        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)

        writer.endObject()
    }
}
