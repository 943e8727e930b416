/*
 * Converts ClimatisationStatusResponse to and from a JSON object with Moshi. The JSON key
 * remainingClimatisationTime_min maps to the remainingClimatisationTime property. fromJson reads
 * the keys in any order into nullable locals and builds the response after the object closes.
 * toJson writes the same three keys in a fixed order. One nullable String adapter serves both the
 * timestamp and the state. No field is required, so an empty object gives a response whose three
 * values are all null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClimatisationStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClimatisationStatusResponse>() {
  /**
   * The index of each name here is what selectName returns (0 timestamp, 1 remaining time, 2
   * state), and the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp",
      "remainingClimatisationTime_min", "climatisationState")

  // Also used for the "climatisationState" string value.
  private val carCapturedTimestampAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carCapturedTimestamp")

  private val remainingClimatisationTimeAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingClimatisationTime")

  /**
   * The capacity of 49 is the exact length of GeneratedJsonAdapter(ClimatisationStatusResponse):
   * 21 + 27 + 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ClimatisationStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClimatisationStatusResponse {
    var carCapturedTimestamp: String? = null
    var remainingClimatisationTime: Int? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one in the local.
      when (reader.selectName(this.options)) {
        0 -> {
          carCapturedTimestamp = this.carCapturedTimestampAdapter.fromJson(reader)
        }
        1 -> {
          remainingClimatisationTime = this.remainingClimatisationTimeAdapter.fromJson(reader)
        }
        2 -> {
          state = this.carCapturedTimestampAdapter.fromJson(reader)
        }
        -1 -> {
          // A key not in options gives -1; skipping both its name and its value keeps the reader
          // positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClimatisationStatusResponse(carCapturedTimestamp, remainingClimatisationTime, state)
  }

  override fun toJson(writer: JsonWriter, value: ClimatisationStatusResponse?) {
    if (value == null) {
      // A null value is rejected here; callers that may pass null wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("carCapturedTimestamp")
      this.carCapturedTimestampAdapter.toJson(writer, value.carCapturedTimestamp)
      writer.name("remainingClimatisationTime_min")
      this.remainingClimatisationTimeAdapter.toJson(writer, value.remainingClimatisationTime)
      writer.name("climatisationState")
      this.carCapturedTimestampAdapter.toJson(writer, value.state)
      writer.endObject()
    }
  }
}
