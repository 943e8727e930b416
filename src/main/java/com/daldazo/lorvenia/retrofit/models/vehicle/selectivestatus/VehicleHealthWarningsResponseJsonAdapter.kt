/*
 * Converts VehicleHealthWarningsResponse to and from a JSON object with the single known key
 * warningLights, skipping any others when reading. Its value is handled by one adapter for
 * SelectiveStatusResponse with WarningLightsResponse as both type arguments, looked up once at
 * construction.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleHealthWarningsResponseJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<VehicleHealthWarningsResponse>() {
  override fun toString(): String =
    buildString (capacity = ("GeneratedJsonAdapter(" + "VehicleHealthWarningsResponse" + ")").length) {
      append("GeneratedJsonAdapter(").append("VehicleHealthWarningsResponse").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("warningLights")

  private val warningLightsAdapter:
          JsonAdapter<SelectiveStatusResponse<WarningLightsResponse,
                  WarningLightsResponse>?> =
    moshi.adapter(
      Types.newParameterizedType(
        SelectiveStatusResponse::class.java,
        WarningLightsResponse::class.java,
        WarningLightsResponse::class.java
        ),
      emptySet(),
      "warningLights",
      )

  override fun fromJson(reader: JsonReader): VehicleHealthWarningsResponse {
    var warningLights: SelectiveStatusResponse<WarningLightsResponse,
            WarningLightsResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key or a JSON null leaves warningLights null; a repeated key keeps the last
        // value.
        0 -> warningLights = warningLightsAdapter.fromJson(reader)
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
    }
    }
    reader.endObject()
    return VehicleHealthWarningsResponse(
      warningLights = warningLights,
      )
  }

  override fun toJson(writer: JsonWriter, value: VehicleHealthWarningsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("warningLights")
    // The name is always written; a null warningLights is passed to the nested adapter unchanged.
    warningLightsAdapter.toJson(writer, value.warningLights)

    writer.endObject()
  }
}
