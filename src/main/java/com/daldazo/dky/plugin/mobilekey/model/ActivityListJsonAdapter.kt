/*
 * Reads and writes ActivityList as a one-field JSON object through Moshi. The list itself is
 * handed to a delegate adapter for List<HistoryItem> that is obtained from the Moshi instance.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivityListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activity")

  private val nullableListOfHistoryItemAdapter: JsonAdapter<List<HistoryItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HistoryItem::class.java), emptySet(),
      "activity")

  override fun toString(): String = "GeneratedJsonAdapter(ActivityList)"

  override fun fromJson(reader: JsonReader): ActivityList {
    var activity: List<HistoryItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "activity" and -1 for any other name. Extra fields are therefore
      // skipped, and if the key repeats, the last value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for the list throws at once. A missing key is caught only after
        // the loop, once endObject has consumed the closing brace.
        0 -> activity = nullableListOfHistoryItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activity", "activity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivityList(
        activity = activity ?: throw Util.missingProperty("activity", "activity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivityList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity")
    nullableListOfHistoryItemAdapter.toJson(writer, value_.activity)
    writer.endObject()
  }
}
