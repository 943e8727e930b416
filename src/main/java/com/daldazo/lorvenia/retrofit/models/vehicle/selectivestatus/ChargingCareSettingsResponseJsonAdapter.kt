/*
 * Reads and writes ChargingCareSettingsResponse as a JSON object with one optional string key,
 * "melriNiaMode". Unlike the capability adapters, fromJson makes no null or missing-key checks: an
 * absent key and an explicit JSON null both leave the property null, and unknown keys are skipped.
 * toJson still rejects a null response object, so nullable values at that level need nullSafe().
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingCareSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChargingCareSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("melriNiaMode")

  /**
   * The nullable String? type lets a JSON null read through this adapter reach the property
   * instead of throwing.
   */
  private val melriNiaModeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "melriNiaMode")

  override fun fromJson(reader: JsonReader): ChargingCareSettingsResponse {
    var melriNiaMode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          melriNiaMode = this.melriNiaModeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChargingCareSettingsResponse(
        melriNiaMode = melriNiaMode
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChargingCareSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("melriNiaMode")
    // A null value still goes through the adapter. Whether the "melriNiaMode" name is then
    // emitted depends on the writer's serializeNulls setting.
    this.melriNiaModeAdapter.toJson(writer, value_.melriNiaMode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChargingCareSettingsResponse)"
}
