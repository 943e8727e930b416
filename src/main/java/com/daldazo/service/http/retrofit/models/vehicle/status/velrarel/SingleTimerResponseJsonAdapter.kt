package com.daldazo.service.http.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleTimerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleTimerResponse>() {
  /**
   * Order matters: selectName returns the index in this list, and the when branches below rely on
   * that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("departureDateTime",
      "departureDateTimeLocal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "departureDateTime")

  override fun fromJson(reader: JsonReader): SingleTimerResponse {
    var departureDateTime: String? = null
    var departureDateTimeLocal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave the field null. If a key repeats, the last
        // value wins.
        0 -> departureDateTime = nullableStringAdapter.fromJson(reader)
        1 -> departureDateTimeLocal = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleTimerResponse(
        departureDateTime = departureDateTime,
        departureDateTimeLocal = departureDateTimeLocal
    )
  }

  override fun toJson(writer: JsonWriter, value: SingleTimerResponse?) {
    // Only a non-null value can be written here; nullSafe() handles null values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("departureDateTime")
    nullableStringAdapter.toJson(writer, value.departureDateTime)
    writer.name("departureDateTimeLocal")
    nullableStringAdapter.toJson(writer, value.departureDateTimeLocal)
    writer.endObject()
  }

  /**
   * Capacity 41 fits the string exactly: 21 for the prefix, 19 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SingleTimerResponse").append(')') }
}
