/*
 * Converts DepartureProfileTimer values to and from JSON objects with Moshi, using one adapter per
 * property that the constructor fetches from the given Moshi instance. fromJson collects each
 * property in a local variable while it scans the object. It builds the result only after
 * endObject, so a missing id, enabled or profileIDs is detected once the whole object has been
 * read, while recurringTimer and singleTimer may stay null. toJson writes the same five names that
 * fromJson recognises.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DepartureProfileTimerJsonAdapter(moshi: Moshi) : JsonAdapter<DepartureProfileTimer>() {
  /**
   * Each name's position is the index that selectName returns, so this order must match the
   * branches in fromJson. Reordering it without them would store values in the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled", "profileIDs", 
      "recurringTimer", "singleTimer")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), 
      "enabled")

  /**
   * The element type is boxed with javaObjectType because a parameterized List needs an object
   * type argument.
   */
  private val profileIDsAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "profileIDs")

  private val recurringTimerAdapter: JsonAdapter<RecurringTimerResponse?> =
      moshi.adapter(RecurringTimerResponse::class.java, emptySet(), "recurringTimer")

  private val singleTimerAdapter: JsonAdapter<SingleTimerResponse?> =
      moshi.adapter(SingleTimerResponse::class.java, emptySet(), "singleTimer")

  override fun fromJson(reader: JsonReader): DepartureProfileTimer {
    var id: Int? = null
    var enabled: Boolean? = null
    var profileIDs: List<Int>? = null
    var recurringTimer: RecurringTimerResponse? = null
    var singleTimer: SingleTimerResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required property is rejected as it is read. A repeated key
        // simply overwrites the earlier value.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> enabled =
            enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
                reader)
        2 -> profileIDs =
            profileIDsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileIDs",
                "profileIDs", reader)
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
    // Example: {"id":3,"enabled":true,"foo":1} skips "foo" and ends the loop with profileIDs still
    // null, so missingProperty throws here.
    return DepartureProfileTimer(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        profileIDs = profileIDs ?: throw Util.missingProperty("profileIDs", "profileIDs", reader),
        recurringTimer = recurringTimer,
        singleTimer = singleTimer
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepartureProfileTimer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("profileIDs")
    profileIDsAdapter.toJson(writer, value_.profileIDs)
    writer.name("recurringTimer")
    recurringTimerAdapter.toJson(writer, value_.recurringTimer)
    writer.name("singleTimer")
    singleTimerAdapter.toJson(writer, value_.singleTimer)
    writer.endObject()
  }

  /**
   * The capacity 43 is the exact length of the text: a 21-character prefix, the 21-character type
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DepartureProfileTimer").append(')') }
}
