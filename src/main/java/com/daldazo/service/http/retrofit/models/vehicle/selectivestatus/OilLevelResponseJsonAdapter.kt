/*
 * Maps a JSON object with one known key, oilLevelStatus, to OilLevelResponse and back. That entry
 * goes to a nested adapter typed with OilLevelStatusResponse and EmptyBody, and any other key is
 * skipped on read.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OilLevelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OilLevelResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oilLevelStatus")

  private val oilLevelStatusAdapter: JsonAdapter<SelectiveStatusResponse<OilLevelStatusResponse,
      EmptyBody>?> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      OilLevelStatusResponse::class.java, EmptyBody::class.java), emptySet(), "oilLevelStatus")

  /**
   * 38 is 21 for the prefix, 16 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(38)
      .append("GeneratedJsonAdapter(").append("OilLevelResponse").append(')').toString()

  override fun fromJson(reader: JsonReader): OilLevelResponse {
    var oilLevelStatus: SelectiveStatusResponse<OilLevelStatusResponse, EmptyBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With a single-name options table, index 0 is the only match selectName can return
        // besides -1.
        0 -> oilLevelStatus = oilLevelStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OilLevelResponse(
        oilLevelStatus = oilLevelStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: OilLevelResponse?) {
    // A null top-level value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oilLevelStatus")
    oilLevelStatusAdapter.toJson(writer, value_.oilLevelStatus)
    writer.endObject()
  }
}
