/*
 * Converts between JSON objects and GrantPermission values, which have six required string fields.
 * fromJson reads the keys in any order into nullable locals, skipping names it does not know, and
 * builds the data class only after the whole object is consumed. An explicit JSON null for a field
 * throws at once, while an absent field throws after endObject. toJson refuses a null value and
 * writes the six fields in a fixed order. Both directions share the options table and one String
 * adapter, and the index order of the table must match the when branches in fromJson.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter reading and writing [GrantPermission] objects.
 */
class GrantPermissionJsonAdapter(moshi: Moshi) : JsonAdapter<GrantPermission>() {

    /**
     * The position of each name here is the branch number that selectName yields in fromJson, so
     * "vin" is 0 and "mkNutzerPortalId" is 3. Reordering or inserting a name without renumbering
     * those branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vin", "mkVerwalterPortalId",
        "mkVerwalterUserName",
        "mkNutzerPortalId",
        "mkNutzerUserName",
        "mkNutzerUserNameHash"
    )

    /**
     * The empty annotation set asks Moshi for its plain String adapter, and that one adapter
     * serves all six fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "vin"
        )

    override fun toString(): String = "GeneratedJsonAdapter(GrantPermission)"

    override fun fromJson(reader: JsonReader): GrantPermission {
        // Each local starts as null to mean the key has not been seen yet; a duplicate key simply
        // overwrites the earlier value.
        var vin: kotlin.String? = null
        var mkVerwalterPortalId: kotlin.String? = null
        var mkVerwalterUserName: kotlin.String? = null
        var mkNutzerPortalId: kotlin.String? = null
        var mkNutzerUserName: kotlin.String? = null
        var mkNutzerUserNameHash: kotlin.String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An index outside 0 to 5 is -1, an unknown name, which is skipped together with its
            // value so the loop resumes at the next name.
            when (reader.selectName(options)) {
                // A present key whose value is JSON null fails here through unexpectedNull, not
                // later through missingProperty.
                0 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
                1 -> mkVerwalterPortalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mkVerwalterPortalId", "mkVerwalterPortalId", reader)
                2 -> mkVerwalterUserName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mkVerwalterUserName", "mkVerwalterUserName", reader)
                3 -> mkNutzerPortalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mkNutzerPortalId", "mkNutzerPortalId", reader)
                4 -> mkNutzerUserName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mkNutzerUserName", "mkNutzerUserName", reader)
                5 -> mkNutzerUserNameHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mkNutzerUserNameHash", "mkNutzerUserNameHash", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are checked in declaration order, so an object holding only "vin" fails on
        // mkVerwalterPortalId.
        return GrantPermission(
            vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
            mkVerwalterPortalId = mkVerwalterPortalId
                ?: throw Util.missingProperty(
                    "mkVerwalterPortalId",
                    "mkVerwalterPortalId",
                    reader
                ),
            mkVerwalterUserName = mkVerwalterUserName
                ?: throw Util.missingProperty(
                    "mkVerwalterUserName",
                    "mkVerwalterUserName",
                    reader
                ),
            mkNutzerPortalId = mkNutzerPortalId
                ?: throw Util.missingProperty("mkNutzerPortalId", "mkNutzerPortalId", reader),
            mkNutzerUserName = mkNutzerUserName
                ?: throw Util.missingProperty("mkNutzerUserName", "mkNutzerUserName", reader),
            mkNutzerUserNameHash = mkNutzerUserNameHash
                ?: throw Util.missingProperty(
                    "mkNutzerUserNameHash",
                    "mkNutzerUserNameHash",
                    reader
                )
        )
    }

    /**
     * The null check applies because this adapter takes a nullable parameter but only writes
     * objects.
     */
    override fun toJson(writer: JsonWriter, value_: GrantPermission?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("mkVerwalterPortalId")
        stringAdapter.toJson(writer, value_.mkVerwalterPortalId)
        writer.name("mkVerwalterUserName")
        stringAdapter.toJson(writer, value_.mkVerwalterUserName)
        writer.name("mkNutzerPortalId")
        stringAdapter.toJson(writer, value_.mkNutzerPortalId)
        writer.name("mkNutzerUserName")
        stringAdapter.toJson(writer, value_.mkNutzerUserName)
        writer.name("mkNutzerUserNameHash")
        stringAdapter.toJson(writer, value_.mkNutzerUserNameHash)
        writer.endObject()
    }
}
