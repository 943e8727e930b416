package com.daldazo.service.http.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecurringTimerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurringTimerResponse>() {
  /**
   * These indices must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("departureTime",
      "departureTimeLocal", "repetitionDays")

  /**
   * This one adapter serves both time fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "departureTime")

  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "repetitionDays")

  /**
   * The capacity of 44 is 21 for the prefix, 22 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RecurringTimerResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RecurringTimerResponse {
      var departureTime: String? = null
      var departureTimeLocal: String? = null
      var repetitionDays: List<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  departureTime = stringAdapter.fromJson(reader)
              }
              1 -> {
                  departureTimeLocal = stringAdapter.fromJson(reader)
              }
              2 -> {
                  // An explicit JSON null is rejected here. A key that is absent fails after
                  // endObject.
                  repetitionDays = listAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("repetitionDays", "repetitionDays", reader)
              }
              -1 -> {
                  // Unknown keys are skipped along with their values. A repeated known key keeps
                  // its last value.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return RecurringTimerResponse(
          departureTime = departureTime,
          departureTimeLocal = departureTimeLocal,
          repetitionDays = repetitionDays ?: throw Util.missingProperty("repetitionDays",
              "repetitionDays", reader)
      )
  }

  /**
   * A null root value throws; nullSafe() wraps the adapter to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: RecurringTimerResponse?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("departureTime")
      stringAdapter.toJson(writer, value_.departureTime)
      writer.name("departureTimeLocal")
      stringAdapter.toJson(writer, value_.departureTimeLocal)
      writer.name("repetitionDays")
      listAdapter.toJson(writer, value_.repetitionDays)
      writer.endObject()
  }
}
