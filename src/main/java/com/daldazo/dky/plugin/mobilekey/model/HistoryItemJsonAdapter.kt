/*
 * Converts HistoryItem objects to and from JSON objects with Moshi. Reading walks the object once
 * and matches each key by its position in a fixed name table. Each value goes either to one shared
 * String adapter or to an ActivityType adapter, and unmatched keys are skipped. Every local is
 * nullable and passed to HistoryItem as it is, so no key is required, and an absent key or a JSON
 * null both give null. Writing emits the same ten keys in table order and rejects a null
 * HistoryItem.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryItem>() {
    /**
     * Position in this table is the index selectName returns, so adding, removing or reordering a
     * name means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "vin",
            "timestamp", "activityType", "permissionId", "mkNutzerPortalId", "mkNutzerUserName", "frontendAlias",
            "expirationTimestamp", "secureElementId")

    /**
     * One nullable String adapter serves all nine String properties, both when reading and when
     * writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val activityTypeAdapter: JsonAdapter<ActivityType?> = moshi.adapter<ActivityType?>(ActivityType::class.java, emptySet(), "activityType")

    override fun toString(): String = "GeneratedJsonAdapter(${"HistoryItem"})"

    override fun fromJson(reader: JsonReader): HistoryItem {
        var id: String? = null
        var vin: String? = null
        var timestamp: String? = null
        var activityType: ActivityType? = null
        var permissionId: String? = null
        var mkNutzerPortalId: String? = null
        var mkNutzerUserName: String? = null
        var frontendAlias: String? = null
        var expirationTimestamp: String? = null
        var secureElementId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the table index of the next key, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
            0 -> id = stringAdapter.fromJson(reader)
            1 -> vin = stringAdapter.fromJson(reader)
            2 -> timestamp = stringAdapter.fromJson(reader)
            3 -> activityType = activityTypeAdapter.fromJson(reader)
            4 -> permissionId = stringAdapter.fromJson(reader)
            5 -> mkNutzerPortalId = stringAdapter.fromJson(reader)
            6 -> mkNutzerUserName = stringAdapter.fromJson(reader)
            7 -> frontendAlias = stringAdapter.fromJson(reader)
            8 -> expirationTimestamp = stringAdapter.fromJson(reader)
            9 -> secureElementId = stringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Both the name and its value must be consumed, so the next hasNext check starts at
              // a fresh key.
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        // No presence check is made. If a key appears twice, the last value read is the one kept.
        return HistoryItem(
            id = id,
            vin = vin,
            timestamp = timestamp,
            activityType = activityType,
            permissionId = permissionId,
            mkNutzerPortalId = mkNutzerPortalId,
            mkNutzerUserName = mkNutzerUserName,
            frontendAlias = frontendAlias,
            expirationTimestamp = expirationTimestamp,
            secureElementId = secureElementId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in the same order as the name table, whatever their values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("activityType")
        activityTypeAdapter.toJson(writer, value_.activityType)
        writer.name("permissionId")
        stringAdapter.toJson(writer, value_.permissionId)
        writer.name("mkNutzerPortalId")
        stringAdapter.toJson(writer, value_.mkNutzerPortalId)
        writer.name("mkNutzerUserName")
        stringAdapter.toJson(writer, value_.mkNutzerUserName)
        writer.name("frontendAlias")
        stringAdapter.toJson(writer, value_.frontendAlias)
        writer.name("expirationTimestamp")
        stringAdapter.toJson(writer, value_.expirationTimestamp)
        writer.name("secureElementId")
        stringAdapter.toJson(writer, value_.secureElementId)
        writer.endObject()
    }
}
