/*
 * Converts a JSON object to and from TimerResponse.Clima. It has the same shape as the charging
 * adapter, minus the climatisation key. The required enabled and id fields are collected into
 * nullable locals while the object is read, then checked after endObject, and the two optional
 * timers pass through as null when they are absent.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TimerResponse_ClimaJsonAdapter(moshi: Moshi) : JsonAdapter<TimerResponse.Clima>() {
  /**
   * The when in fromJson relies on these positions: enabled is 0, id is 1, recurringTimer is 2 and
   * singleTimer is 3.
   */
  private val nameOptions: JsonReader.Options =
      JsonReader.Options.of("enabled", "id", "recurringTimer", "singleTimer")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val recurringTimerAdapter: JsonAdapter<RecurringTimerResponse?> =
      moshi.adapter(RecurringTimerResponse::class.java, emptySet(), "recurringTimer")

  private val singleTimerAdapter: JsonAdapter<SingleTimerResponse?> =
      moshi.adapter(SingleTimerResponse::class.java, emptySet(), "singleTimer")

  override fun fromJson(reader: JsonReader): TimerResponse.Clima {
    var enabled: Boolean? = null
    var id: Int? = null
    var recurringTimer: RecurringTimerResponse? = null
    var singleTimer: SingleTimerResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a key such as "climatisation" that is not listed here, selectName returns -1 and the
      // branch below skips it.
      when (reader.selectName(nameOptions)) {
        0 -> enabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        // A JSON null for id throws at once. If the key never appears, the error comes at
        // construction instead.
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> recurringTimer = recurringTimerAdapter.fromJson(reader)
        3 -> singleTimer = singleTimerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimerResponse.Clima(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        recurringTimer = recurringTimer,
        singleTimer = singleTimer
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimerResponse.Clima?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("recurringTimer")
    recurringTimerAdapter.toJson(writer, value_.recurringTimer)
    writer.name("singleTimer")
    singleTimerAdapter.toJson(writer, value_.singleTimer)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 characters for "GeneratedJsonAdapter(", 19 for
   * "TimerResponse.Clima" and 1 for ")".
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("TimerResponse.Clima").append(')')
  }
}
