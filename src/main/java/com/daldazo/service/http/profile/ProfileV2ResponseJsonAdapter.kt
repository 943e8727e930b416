/*
 * Reads and writes the profile response JSON as one object with three optional sections, each
 * wrapped in ProfileValueWrapper. Each section is handled by a parameterized wrapper adapter, and
 * these are looked up once when this adapter is built. fromJson matches keys by their index in
 * fieldOptions and skips all other keys. toJson writes the three keys in a fixed order and passes
 * null sections on to the wrapper adapters.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ProfileV2ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileV2Response>() {

    /**
     * fromJson's when branches rely on this index order: 0 is profile, 1 is spinStateData and 2 is
     * legalSettings, so reordering these names without the branches would swap sections.
     */
    private val fieldOptions: JsonReader.Options = JsonReader.Options.of(
        "profile", "spinStateData", "legalSettings"
    )

    /**
     * Each section adapter is resolved for ProfileValueWrapper with that section's type as its
     * argument; the last argument names the field in Moshi's lookup error messages.
     */
    private val profileAdapter = moshi.adapter<ProfileValueWrapper<ProfileV2>?>(
        Types.newParameterizedType(
            ProfileValueWrapper::class.java,
            ProfileV2::class.java
        ), emptySet(), "profile"
    )
    private val spinStateDataAdapter = moshi.adapter<ProfileValueWrapper<SpinStateData>?>(
        Types.newParameterizedType(
            ProfileValueWrapper::class.java,
            SpinStateData::class.java
        ), emptySet(), "spinStateData"
    )
    private val legalSettingsAdapter = moshi.adapter<ProfileValueWrapper<LegalSettingsV2>?>(
        Types.newParameterizedType(
            ProfileValueWrapper::class.java,
            LegalSettingsV2::class.java
        ), emptySet(), "legalSettings"
    )

    /**
     * The capacity of 39 is the exact length of the finished label (21 + 17 + 1 characters), so
     * the builder never has to grow.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProfileV2Response").append(')') }

    override fun fromJson(reader: JsonReader): ProfileV2Response {
        // A section whose key never appears stays null in the result, so none of the three keys is
        // required.
        var profile: ProfileValueWrapper<ProfileV2>? = null
        var spinStateData: ProfileValueWrapper<SpinStateData>? = null
        var legalSettings: ProfileValueWrapper<LegalSettingsV2>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in fieldOptions, or -1 for any other name.
            when (reader.selectName(fieldOptions)) {
                // If a key is repeated, each read overwrites the earlier one, so the last
                // occurrence wins.
                0 -> profile = profileAdapter.fromJson(reader)
                1 -> spinStateData = spinStateDataAdapter.fromJson(reader)
                2 -> legalSettings = legalSettingsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra fields in the response don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileV2Response(
            profile = profile,
            spinStateData = spinStateData,
            legalSettings = legalSettings
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileV2Response?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order whatever the input order was, and a null section is
        // still written under its key rather than omitted.
        writer.beginObject()
        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)
        writer.name("spinStateData")
        spinStateDataAdapter.toJson(writer, value_.spinStateData)
        writer.name("legalSettings")
        legalSettingsAdapter.toJson(writer, value_.legalSettings)
        writer.endObject()
    }
}
