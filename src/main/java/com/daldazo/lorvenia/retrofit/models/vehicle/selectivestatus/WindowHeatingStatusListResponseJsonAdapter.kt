/*
 * Converts the wrapper object that holds the window heating list. It has a single known key, whose
 * value goes through a List adapter parameterized by WindowHeatingStatusResponse.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WindowHeatingStatusListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WindowHeatingStatusListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("windowHeatingStatus")

  /**
   * Each list element is read and written by the adapter Moshi supplies for
   * WindowHeatingStatusResponse.
   */
  private val listOfWindowHeatingStatusResponseAdapter:
      JsonAdapter<List<WindowHeatingStatusResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      WindowHeatingStatusResponse::class.java), emptySet(), "windowHeatingStatus")

  /**
   * 53 is the exact result length: 21 prefix characters, 31 for the type name and one parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("WindowHeatingStatusListResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WindowHeatingStatusListResponse {
    // Stays null when the key is absent, and any key other than windowHeatingStatus is skipped
    // together with its value.
    var windowHeatingStatus: List<WindowHeatingStatusResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> windowHeatingStatus = listOfWindowHeatingStatusResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WindowHeatingStatusListResponse(
        windowHeatingStatus = windowHeatingStatus,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WindowHeatingStatusListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("windowHeatingStatus")
    listOfWindowHeatingStatusResponseAdapter.toJson(writer, value_.windowHeatingStatus)
    writer.endObject()
  }
}
