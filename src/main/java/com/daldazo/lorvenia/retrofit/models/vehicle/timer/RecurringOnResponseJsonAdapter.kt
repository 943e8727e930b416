/*
 * Reads and writes RecurringOnResponse as a JSON object whose seven weekday keys are all required
 * booleans. A single Boolean adapter, fetched from Moshi when the adapter is built, handles every
 * key. fromJson matches keys by index, skips unknown ones and builds the object only after the
 * closing brace, so keys may arrive in any order. toJson always emits all seven keys in the same
 * order as the name table.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringOnResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecurringOnResponse>() {

  /**
   * Names are listed alphabetically, not Monday first; each index ties to the same-numbered branch
   * below, so index 4 means thursdays.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fridays", "mondays", "saturdays",
      "sundays", "thursdays", "tuesdays", "wednesdays")

  /**
   * Fetched once and reused for every weekday key.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "fridays")

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("RecurringOnResponse").append(')') }

  override fun fromJson(reader: JsonReader): RecurringOnResponse {
    var fridays: Boolean? = null
    var mondays: Boolean? = null
    var saturdays: Boolean? = null
    var sundays: Boolean? = null
    var thursdays: Boolean? = null
    var tuesdays: Boolean? = null
    var wednesdays: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key such as "holidays" gets index -1; both its name and its value are skipped
      // so the loop stays aligned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for any day throws immediately rather than defaulting to false.
        0 -> fridays = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fridays",
            "fridays", reader)
        1 -> mondays = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mondays",
            "mondays", reader)
        2 -> saturdays = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saturdays",
            "saturdays", reader)
        3 -> sundays = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sundays",
            "sundays", reader)
        4 -> thursdays = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thursdays",
            "thursdays", reader)
        5 -> tuesdays = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tuesdays",
            "tuesdays", reader)
        6 -> wednesdays = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wednesdays",
            "wednesdays", reader)
      }
    }
    reader.endObject()
    // Any day absent from the JSON throws here; a repeated key overwrites the earlier value, since
    // each branch just reassigns.
    return RecurringOnResponse(
        fridays = fridays ?: throw Util.missingProperty("fridays", "fridays", reader),
        mondays = mondays ?: throw Util.missingProperty("mondays", "mondays", reader),
        saturdays = saturdays ?: throw Util.missingProperty("saturdays", "saturdays", reader),
        sundays = sundays ?: throw Util.missingProperty("sundays", "sundays", reader),
        thursdays = thursdays ?: throw Util.missingProperty("thursdays", "thursdays", reader),
        tuesdays = tuesdays ?: throw Util.missingProperty("tuesdays", "tuesdays", reader),
        wednesdays = wednesdays ?: throw Util.missingProperty("wednesdays", "wednesdays", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecurringOnResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the table's alphabetical order, so output starts with fridays and ends with
    // wednesdays.
    writer.beginObject()
    writer.name("fridays")
    booleanAdapter.toJson(writer, value_.fridays)
    writer.name("mondays")
    booleanAdapter.toJson(writer, value_.mondays)
    writer.name("saturdays")
    booleanAdapter.toJson(writer, value_.saturdays)
    writer.name("sundays")
    booleanAdapter.toJson(writer, value_.sundays)
    writer.name("thursdays")
    booleanAdapter.toJson(writer, value_.thursdays)
    writer.name("tuesdays")
    booleanAdapter.toJson(writer, value_.tuesdays)
    writer.name("wednesdays")
    booleanAdapter.toJson(writer, value_.wednesdays)
    writer.endObject()
  }
}
