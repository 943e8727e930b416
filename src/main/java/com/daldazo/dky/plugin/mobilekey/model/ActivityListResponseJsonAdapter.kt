/*
 * Converts ActivityListResponse to and from a JSON object with one optional "activityList" field.
 * The nested object is delegated to the Moshi adapter for ActivityList.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivityListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityListResponse>() {
  /**
   * Options pre-encodes the single field name, so selectName can match it by index without
   * building strings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityList")

  private val nullableActivityListAdapter: JsonAdapter<ActivityList?> =
      moshi.adapter(ActivityList::class.java, emptySet(), "activityList")

  override fun toString(): String = "GeneratedJsonAdapter(ActivityListResponse)"

  override fun fromJson(reader: JsonReader): ActivityListResponse {
    var activityList: ActivityList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here is accepted, unlike in the list adapter, and simply leaves activityList
        // null. An absent key does the same, so callers must handle a response that has no list.
        0 -> activityList = nullableActivityListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivityListResponse(
        activityList = activityList
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivityListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityList")
    nullableActivityListAdapter.toJson(writer, value_.activityList)
    writer.endObject()
  }
}
