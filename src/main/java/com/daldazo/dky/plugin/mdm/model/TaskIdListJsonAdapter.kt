/*
 * Reads and writes TaskIdList as a JSON object with one "taskId" key whose value is a string
 * array, passing that array to a List<String> adapter from Moshi. Other keys are skipped on input,
 * and output holds only "taskId".
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TaskIdListJsonAdapter(moshi: Moshi) : JsonAdapter<TaskIdList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("taskId")

  private val taskIdAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "taskId")

  override fun fromJson(reader: JsonReader): TaskIdList {
    var taskId_: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "taskId" throws here instead of yielding an empty list.
          taskId_ = taskIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId", "taskId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object lacking "taskId" passes through the loop and fails here, after endObject.
    return TaskIdList(
        taskId = taskId_ ?: throw Util.missingProperty("taskId", "taskId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskIdList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taskId")
    taskIdAdapter.toJson(writer, value_.taskId)
    writer.endObject()
  }

  /**
   * 32 is the exact length: 21 for "GeneratedJsonAdapter(", 10 for the name, 1 for ")".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TaskIdList").append(')') }
}
