/*
 * Reads and writes one VehicleRestrictedTopics entry, a JSON object with a "topics" string list
 * and a "vin" string. It is the element type of the vehicleRestrictedTopics list in the request.
 * fromJson collects both fields in any order, skips unknown names and lets a repeated name
 * override the earlier one. It fails if either field is null or missing. toJson always writes
 * topics and then vin.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateOrUpdateDeviceSettingsRequest_VehicleRestrictedTopicsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateOrUpdateDeviceSettingsRequest.VehicleRestrictedTopics>() {
  /**
   * Index 0 selects topics and 1 selects vin, which the when in fromJson relies on.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("topics", "vin")

  private val topicsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "topics")

  private val vinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

  /**
   * The capacity 81 equals 21 characters for the prefix, 59 for the nested class name and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(81) { append("GeneratedJsonAdapter(").append("CreateOrUpdateDeviceSettingsRequest.VehicleRestrictedTopics").append(')') }

  override fun fromJson(reader: JsonReader): CreateOrUpdateDeviceSettingsRequest.VehicleRestrictedTopics {
    var topics: List<String>? = null
    var vin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // Unlike globalRestrictedTopics in the request, a null topics list is rejected here with
        // an error that names the field.
        0 -> topics = topicsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics", "topics",
            reader)
        1 -> vin = vinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, the topics check runs first, so its name appears in the exception.
    return CreateOrUpdateDeviceSettingsRequest.VehicleRestrictedTopics(
        topics = topics ?: throw Util.missingProperty("topics", "topics", reader),
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader)
    )
  }

  /**
   * A null entry cannot be written directly; the adapter has to be wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter,
      value_: CreateOrUpdateDeviceSettingsRequest.VehicleRestrictedTopics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    topicsAdapter.toJson(writer, value_.topics)
    writer.name("vin")
    vinAdapter.toJson(writer, value_.vin)
    writer.endObject()
  }
}
