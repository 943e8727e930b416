/*
 * Converts GrantPermissionRequest to and from a JSON object with one required key, "permission",
 * and hands the nested object to the GrantPermission adapter that Moshi resolves. Unknown keys are
 * skipped. A JSON null value throws while reading, and a missing key throws after the object ends.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter reading and writing [GrantPermissionRequest] objects.
 */
class GrantPermissionRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<GrantPermissionRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "permission"
  )

  /**
   * Because Moshi resolves this adapter, the nested object follows GrantPermission's own rules, so
   * all six of its fields are required.
   */
  private val permissionAdapter: JsonAdapter<GrantPermission> =
    moshi.adapter(GrantPermission::class.java, emptySet(), "permission")

  override fun toString(): String = "GeneratedJsonAdapter(GrantPermissionRequest)"

  override fun fromJson(reader: JsonReader): GrantPermissionRequest {
    var permission: GrantPermission? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> permission = permissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "permission",
          "permission",
          reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GrantPermissionRequest(
      permission = permission
        ?: throw Util.missingProperty("permission", "permission", reader)
    )
  }

  /**
   * A null request is rejected before anything is written.
   */
  override fun toJson(writer: JsonWriter, value_: GrantPermissionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("permission")
    permissionAdapter.toJson(writer, value_.permission)
    writer.endObject()
  }
}
