/*
 * Reads and writes Timer as a JSON object through Moshi. Each field goes to a typed adapter built
 * once from the supplied Moshi instance. fromJson collects fields into nullable locals in any key
 * order, then builds the Timer after the object closes, so a missing required field is caught only
 * at that point. toJson writes all seven keys in a fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.lorvenia.retrofit.models.vehicle.timer.PreferredChargingTime

class TimerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Timer>() {
  /**
   * A name's position in this list is the index selectName returns and the when branches in
   * fromJson switch on, so reordering it alone would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "enabled",
      "charging",
      "climatisation",
      "recurringTimer",
      "singleTimer",
      "preferredChargingTimes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by enabled, charging and climatisation, though only the first field is named here.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val nullableRecurringTimerResponseAdapter: JsonAdapter<RecurringTimerResponse?> =
      moshi.adapter(RecurringTimerResponse::class.java, emptySet(), "recurringTimer")

  private val nullableSingleTimerResponseAdapter: JsonAdapter<SingleTimerResponse?> =
      moshi.adapter(SingleTimerResponse::class.java, emptySet(), "singleTimer")

  /**
   * Built as a parameterized List type so the element type PreferredChargingTime is kept, because
   * List::class.java alone would not carry it.
   */
  private val nullableListOfPreferredChargingTimeAdapter:
      JsonAdapter<List<PreferredChargingTime>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PreferredChargingTime::class.java),
      emptySet(), "preferredChargingTimes")

  override fun fromJson(reader: JsonReader): Timer {
    // Nullable locals separate a key not yet seen from a value that has been read, even for
    // Timer's non-null fields; a repeated key overwrites its local, so the last one wins.
    var id: Int? = null
    var enabled: Boolean? = null
    var charging: Boolean? = null
    var climatisation: Boolean? = null
    var recurringTimer: RecurringTimerResponse? = null
    var singleTimer: SingleTimerResponse? = null
    var preferredChargingTimes: List<PreferredChargingTime>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, while an absent key fails
        // later, when the Timer is built.
        0 -> id = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enabled", "enabled", reader)
        2 -> charging = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("charging", "charging", reader)
        3 -> climatisation = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("climatisation", "climatisation", reader)
        // Optional parts accept null or absence alike, and either leaves the property null.
        4 -> recurringTimer = nullableRecurringTimerResponseAdapter.fromJson(reader)
        5 -> singleTimer = nullableSingleTimerResponseAdapter.fromJson(reader)
        6 -> preferredChargingTimes = nullableListOfPreferredChargingTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with id 3, enabled true and charging false but no climatisation key
    // reaches here with climatisation still null, so missingProperty throws and names
    // climatisation.
    return Timer(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        charging = charging ?: throw Util.missingProperty("charging", "charging", reader),
        climatisation = climatisation ?: throw Util.missingProperty("climatisation", "climatisation",
            reader),
        recurringTimer = recurringTimer,
        singleTimer = singleTimer,
        preferredChargingTimes = preferredChargingTimes
    )
  }

  /**
   * A null Timer throws, so callers who need a JSON null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: Timer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("charging")
    booleanAdapter.toJson(writer, value.charging)
    writer.name("climatisation")
    booleanAdapter.toJson(writer, value.climatisation)
    writer.name("recurringTimer")
    nullableRecurringTimerResponseAdapter.toJson(writer, value.recurringTimer)
    writer.name("singleTimer")
    nullableSingleTimerResponseAdapter.toJson(writer, value.singleTimer)
    writer.name("preferredChargingTimes")
    nullableListOfPreferredChargingTimeAdapter.toJson(writer, value.preferredChargingTimes)
    writer.endObject()
  }

  /**
   * Capacity 27 covers 21 prefix characters, 5 for Timer and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Timer").append(')') }
}
