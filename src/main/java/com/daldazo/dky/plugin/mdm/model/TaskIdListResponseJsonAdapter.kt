/*
 * Reads and writes TaskIdListResponse as a JSON object whose "deviceTaskIds" key holds a nested
 * object. That object goes to the TaskIdList adapter Moshi supplies, so the inner "taskId" array
 * is parsed there. Reading skips unknown keys and rejects a null or absent "deviceTaskIds";
 * writing emits just that key.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskIdListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TaskIdListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceTaskIds")

  /**
   * Resolved by Moshi from TaskIdList's class, so nested parsing follows the adapter registered
   * for that type.
   */
  private val deviceTaskIdsAdapter: JsonAdapter<TaskIdList> =
      moshi.adapter(TaskIdList::class.java, emptySet(), "deviceTaskIds")

  override fun fromJson(reader: JsonReader): TaskIdListResponse {
    var deviceTaskIds_: TaskIdList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the key repeats, the last nested object wins.
          deviceTaskIds_ = deviceTaskIdsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceTaskIds", "deviceTaskIds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaskIdListResponse(
        deviceTaskIds = deviceTaskIds_ ?:
            throw Util.missingProperty("deviceTaskIds", "deviceTaskIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskIdListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceTaskIds")
    deviceTaskIdsAdapter.toJson(writer, value_.deviceTaskIds)
    writer.endObject()
  }

  /**
   * 40 = 21 + 18 + 1 characters, so the builder never grows.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TaskIdListResponse").append(')') }
}
