/*
 * Converts VcfPermissionListResponse to and from a JSON object with one "permissionList" key,
 * delegating list elements to Moshi's adapter for VcfPermission. Reading fails when that key is
 * absent or null, and other keys are skipped.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class VcfPermissionListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VcfPermissionListResponse>() {
  /**
   * selectName returns 0 when a name matches "permissionList" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("permissionList")

  private val permissionListAdapter: JsonAdapter<List<VcfPermission>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VcfPermission::class.java),
      emptySet(), "permissionList")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VcfPermissionListResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): VcfPermissionListResponse {
    var permissionList: List<VcfPermission>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "permissionList" key overwrites the earlier value.
        0 -> permissionList = permissionListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("permissionList", "permissionList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {} with no permissionList throws here rather than yielding an empty list.
    return VcfPermissionListResponse(
        permissionList = permissionList ?: throw Util.missingProperty("permissionList",
            "permissionList", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VcfPermissionListResponse?): Unit {
      // To write JSON null instead of throwing, callers wrap this adapter with nullSafe().
      if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("permissionList")
      permissionListAdapter.toJson(writer, value_.permissionList)
      writer.endObject()
    }
  }
