/*
 * Converts a JSON object to and from TimerResponse.Charging. fromJson reads the keys in any order
 * into nullable locals and builds the object only after endObject, so a missing required field is
 * reported once the whole object has been consumed. toJson writes all five keys in one fixed
 * order. The child adapters are looked up from the Moshi instance once, in the constructor, and
 * are reused on every call.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TimerResponse_ChargingJsonAdapter(moshi: Moshi) :
        JsonAdapter<TimerResponse.Charging>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson must stay
   * numbered 0 to 4 in this same order.
   */
  private val nameOptions: JsonReader.Options =
      JsonReader.Options.of("climatisation", "enabled", "id", "recurringTimer", "singleTimer")

  /**
   * This one adapter reads and writes both climatisation and enabled, since both are plain
   * booleans without qualifiers.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "climatisation")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val recurringTimerAdapter: JsonAdapter<RecurringTimerResponse?> =
      moshi.adapter(RecurringTimerResponse::class.java, emptySet(), "recurringTimer")

  private val singleTimerAdapter: JsonAdapter<SingleTimerResponse?> =
      moshi.adapter(SingleTimerResponse::class.java, emptySet(), "singleTimer")

  override fun fromJson(reader: JsonReader): TimerResponse.Charging {
    var climatisation: Boolean? = null
    var enabled: Boolean? = null
    var id: Int? = null
    var recurringTimer: RecurringTimerResponse? = null
    var singleTimer: SingleTimerResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, so the last one wins.
      when (reader.selectName(nameOptions)) {
        // An explicit JSON null fails here straight away, while an absent key fails only when the
        // object is built.
        0 -> climatisation = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("climatisation", "climatisation", reader)
        1 -> enabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // The two timers may be absent or JSON null, and in both cases they stay null.
        3 -> recurringTimer = recurringTimerAdapter.fromJson(reader)
        4 -> singleTimer = singleTimerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimerResponse.Charging(
        climatisation = climatisation ?: throw Util.missingProperty("climatisation",
            "climatisation", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        recurringTimer = recurringTimer,
        singleTimer = singleTimer
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimerResponse.Charging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("climatisation")
    booleanAdapter.toJson(writer, value_.climatisation)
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
   * 44 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 22 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("TimerResponse.Charging").append(')')
  }
}
