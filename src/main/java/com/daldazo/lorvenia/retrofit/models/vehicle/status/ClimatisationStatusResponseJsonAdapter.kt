/*
 * Converts ClimatisationStatusResponse to and from JSON with Moshi. fromJson walks the object
 * once, matches each key to an index in options, and hands the value to a shared inner adapter.
 * toJson writes the same three keys in a fixed order. Every field is optional: an absent key or a
 * JSON null leaves the property null, and unknown keys are skipped.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ClimatisationStatusResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ClimatisationStatusResponse>() {
  /**
   * The order here sets the indexes that fromJson matches: 0 is the timestamp, 1 is the remaining
   * minutes and 2 is the state. Reordering one side without the other swaps fields. The JSON key
   * remainingClimatisationTime_min differs from the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp",
      "remainingClimatisationTime_min", "climatisationState")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "carCapturedTimestamp")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "remainingClimatisationTime")

  /**
   * Capacity 49 is the exact length: 21 characters for the prefix, 27 for the class name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ClimatisationStatusResponse")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): ClimatisationStatusResponse {
    var carCapturedTimestamp: String? = null
    var remainingClimatisationTime: Int? = null
    var state: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
        1 -> remainingClimatisationTime = integerAdapter.fromJson(reader)
        2 -> state = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClimatisationStatusResponse(
        carCapturedTimestamp,
        remainingClimatisationTime,
        state
    )
  }

  public override fun toJson(writer: JsonWriter, value: ClimatisationStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carCapturedTimestamp")
    stringAdapter.toJson(writer, value.carCapturedTimestamp)
    writer.name("remainingClimatisationTime_min")
    integerAdapter.toJson(writer, value.remainingClimatisationTime)
    writer.name("climatisationState")
    stringAdapter.toJson(writer, value.state)
    writer.endObject()
  }
}
