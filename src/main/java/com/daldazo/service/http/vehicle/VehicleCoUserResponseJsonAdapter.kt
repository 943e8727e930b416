/*
 * Reads and writes VehicleCoUserResponse as a JSON object with Moshi, using one nullable string
 * adapter for all three fields. fromJson scans the object's keys against the options table and
 * leaves unmatched fields null. toJson writes the three names in a fixed order.
 */
package com.daldazo.service.http.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleCoUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VehicleCoUserResponse>() {
  /**
   * Each name's index here is the branch number that selectName returns in fromJson, so reordering
   * this list means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userRole", "enrollmentStatus")

  /**
   * Shared by all three fields because they have the same nullable String type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): VehicleCoUserResponse {
    var id: String? = null
    var userRole: String? = null
    var enrollmentStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> userRole = stringAdapter.fromJson(reader)
        2 -> enrollmentStatus = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VehicleCoUserResponse(
      id = id,
      userRole = userRole,
      enrollmentStatus = enrollmentStatus,
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehicleCoUserResponse?) {
    if (value_ == null) {
      // Only non-null values are accepted here; a nullable value needs the nullSafe wrapper named
      // in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userRole")
    stringAdapter.toJson(writer, value_.userRole)
    writer.name("enrollmentStatus")
    stringAdapter.toJson(writer, value_.enrollmentStatus)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the built text: 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("VehicleCoUserResponse").append(')')
  }
}
