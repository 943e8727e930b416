/*
 * Maps a JSON object with keys windowHeatingState and windowLocation to
 * WindowHeatingStatusResponse and back, using one string adapter for both values.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WindowHeatingStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WindowHeatingStatusResponse>() {
  /**
   * Index 0 routes to windowHeatingState and index 1 to windowLocation in fromJson, so the order
   * here and the branch numbers must agree.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("windowHeatingState",
      "windowLocation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "windowHeatingState")

  /**
   * 49 = 21 prefix characters + 27 for the type name + 1.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("WindowHeatingStatusResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WindowHeatingStatusResponse {
    var windowHeatingState: String? = null
    var windowLocation: String? = null
    // Missing keys leave their property null, unknown keys are skipped, and a repeated key keeps
    // its last value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> windowHeatingState = stringAdapter.fromJson(reader)
        1 -> windowLocation = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WindowHeatingStatusResponse(
        windowHeatingState = windowHeatingState,
        windowLocation = windowLocation,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WindowHeatingStatusResponse?) {
    // Rejects a null value, and otherwise writes both keys in a fixed order.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("windowHeatingState")
    stringAdapter.toJson(writer, value_.windowHeatingState)
    writer.name("windowLocation")
    stringAdapter.toJson(writer, value_.windowLocation)
    writer.endObject()
  }
}
