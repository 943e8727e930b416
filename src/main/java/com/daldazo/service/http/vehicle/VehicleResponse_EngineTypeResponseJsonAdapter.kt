/*
 * Converts VehicleResponse.EngineTypeResponse to and from a JSON object with two string fields,
 * both read and written through one shared Moshi String adapter. Unknown keys are skipped and
 * absent ones stay null.
 */
package com.daldazo.service.http.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleResponse_EngineTypeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleResponse.EngineTypeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options
      .of("primaryEngineType", "secondaryEngineType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "primaryEngineType")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("VehicleResponse.EngineTypeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): VehicleResponse.EngineTypeResponse {
    var primaryEngineType: String? = null
    var secondaryEngineType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so the 0 and 1 branches must follow the
      // order given to Options.of; -1 means the key matched neither name.
      when (reader.selectName(options)) {
        0 -> primaryEngineType = stringAdapter.fromJson(reader)
        1 -> secondaryEngineType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value: primaryEngineType "A" followed by primaryEngineType
    // "B" builds "B".
    return VehicleResponse.EngineTypeResponse(
        primaryEngineType = primaryEngineType,
        secondaryEngineType = secondaryEngineType,
    )
  }

  public override fun toJson(writer: JsonWriter, value: VehicleResponse.EngineTypeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written, but Moshi's writer drops a name whose value is null unless
    // serializeNulls is enabled.
    writer.name("primaryEngineType")
    stringAdapter.toJson(writer, value.primaryEngineType)
    writer.name("secondaryEngineType")
    stringAdapter.toJson(writer, value.secondaryEngineType)
    writer.endObject()
  }
}
