/*
 * Converts MbbPermission to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed name table, hands the value to one of four delegate adapters, and builds the model once
 * the object closes. toJson writes all thirteen properties back under the same keys. The delegate
 * adapters are fetched once at construction and used in both directions, so construction depends
 * on the Moshi instance supplying adapters for State and EndingReason.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MbbPermissionJsonAdapter(moshi: Moshi) : JsonAdapter<MbbPermission>() {
    /**
     * A name's position in this list is the index selectName returns, so reordering it means
     * renumbering the branches in fromJson. For example, "state" sits at index 8 and lands in the
     * state variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "vin", "secureElementId",
        "mkVerwalterPortalId", "mkVerwalterUserName", "mkNutzerPortalId",
        "mkNutzerUserName", "frontendAlias", "state",
        "endingReason", "expirationTimestamp",
        "timestampStateChanged", "vTanExpirationTimestamp"
    )

    /**
     * javaObjectType gives the boxed Integer class, which matches the nullable id property.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * One string adapter serves all ten String properties; the "vin" label is only passed at
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "vin")
    private val stateAdapter: JsonAdapter<State?> = moshi.adapter(State::class.java, emptySet(), "state")
    private val endingReasonAdapter: JsonAdapter<EndingReason?> = moshi.adapter(EndingReason::class.java, emptySet(), "endingReason")


    /**
     * Returns a fixed label naming the adapter and the model type it handles.
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("MbbPermission").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MbbPermission {
        // Every property starts as null, so a key missing from the JSON leaves that property null.
        // An empty object {} yields an MbbPermission whose thirteen properties are all null.
        var id: Int? = null
        var vin: String? = null
        var secureElementId: String? = null
        var mkVerwalterPortalId: String? = null
        var mkVerwalterUserName: String? = null
        var mkNutzerPortalId: String? = null
        var mkNutzerUserName: String? = null
        var frontendAlias: String? = null
        var state: State? = null
        var endingReason: EndingReason? = null
        var expirationTimestamp: String? = null
        var timestampStateChanged: String? = null
        var vTanExpirationTimestamp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins because each branch simply assigns.
            when (reader.selectName(this.options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> vin = stringAdapter.fromJson(reader)
                2 -> secureElementId = stringAdapter.fromJson(reader)
                3 -> mkVerwalterPortalId = stringAdapter.fromJson(reader)
                4 -> mkVerwalterUserName = stringAdapter.fromJson(reader)
                5 -> mkNutzerPortalId = stringAdapter.fromJson(reader)
                6 -> mkNutzerUserName = stringAdapter.fromJson(reader)
                7 -> frontendAlias = stringAdapter.fromJson(reader)
                8 -> state = stateAdapter.fromJson(reader)
                9 -> endingReason = endingReasonAdapter.fromJson(reader)
                10 -> expirationTimestamp = stringAdapter.fromJson(reader)
                11 -> timestampStateChanged = stringAdapter.fromJson(reader)
                12 -> vTanExpirationTimestamp = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for an unknown key, so both the name and its value
                    // are skipped, and extra fields are ignored instead of causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any caller that
        // keeps reading.
        reader.endObject()
        return MbbPermission(id, vin, secureElementId, mkVerwalterPortalId, mkVerwalterUserName, mkNutzerPortalId, mkNutzerUserName,
                frontendAlias, state, endingReason, expirationTimestamp, timestampStateChanged, vTanExpirationTimestamp)
    }

    override fun toJson(writer: JsonWriter, value_: MbbPermission?) {
        if (value_ == null) {
            // A null top-level value is rejected here; callers that may pass null must use the
            // nullSafe() wrapper that the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for every property, in the same order as the name table. Whether
        // properties holding null show up in the output is decided by the writer's own settings.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("secureElementId")
        stringAdapter.toJson(writer, value_.secureElementId)
        writer.name("mkVerwalterPortalId")
        stringAdapter.toJson(writer, value_.mkVerwalterPortalId)
        writer.name("mkVerwalterUserName")
        stringAdapter.toJson(writer, value_.mkVerwalterUserName)
        writer.name("mkNutzerPortalId")
        stringAdapter.toJson(writer, value_.mkNutzerPortalId)
        writer.name("mkNutzerUserName")
        stringAdapter.toJson(writer, value_.mkNutzerUserName)
        writer.name("frontendAlias")
        stringAdapter.toJson(writer, value_.frontendAlias)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("endingReason")
        endingReasonAdapter.toJson(writer, value_.endingReason)
        writer.name("expirationTimestamp")
        stringAdapter.toJson(writer, value_.expirationTimestamp)
        writer.name("timestampStateChanged")
        stringAdapter.toJson(writer, value_.timestampStateChanged)
        writer.name("vTanExpirationTimestamp")
        stringAdapter.toJson(writer, value_.vTanExpirationTimestamp)
        writer.endObject()
    }
}
