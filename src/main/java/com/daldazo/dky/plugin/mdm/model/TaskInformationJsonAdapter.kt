/*
 * Reads and writes TaskInformation as a JSON object with keys "taskId", "taskType", "sequenceStep"
 * and "taskDataList", each decoded by a type adapter obtained from Moshi when this adapter is
 * built. fromJson fills one nullable local per key, in any key order, and skips unknown keys. Only
 * after endObject does it build the object, failing on the first missing field in declaration
 * order. toJson writes the four keys in that fixed order.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskInformationJsonAdapter(moshi: Moshi) : JsonAdapter<TaskInformation>() {
  /**
   * selectName indexes this list, so positions 0 to 3 must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taskId", "taskType",
      "sequenceStep", "taskDataList")

  /**
   * Shared by taskId and taskType, which have the same type and no qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "taskId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "sequenceStep")

  private val taskDataListAdapter: JsonAdapter<TaskDataList> =
      moshi.adapter(TaskDataList::class.java, emptySet(), "taskDataList")

  override fun fromJson(reader: JsonReader): TaskInformation {
    var taskId_: String? = null
    var taskType_: String? = null
    // Boxed so that an absent key stays null and can be told apart from a real 0.
    var sequenceStep_: Int? = null
    var taskDataList_: TaskDataList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          taskId_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId", "taskId",
              reader)
        }
        1 -> {
          taskType_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskType",
              "taskType", reader)
        }
        2 -> {
          // A JSON null for "sequenceStep" fails here; a repeated key keeps the last value.
          sequenceStep_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequenceStep",
              "sequenceStep", reader)
        }
        3 -> {
          taskDataList_ = taskDataListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("taskDataList", "taskDataList", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If several keys are missing, the error names the first in this order, starting with taskId.
    return TaskInformation(
        taskId = taskId_ ?: throw Util.missingProperty("taskId", "taskId", reader),
        taskType = taskType_ ?: throw Util.missingProperty("taskType", "taskType", reader),
        sequenceStep = sequenceStep_ ?: throw Util.missingProperty("sequenceStep", "sequenceStep",
            reader),
        taskDataList = taskDataList_ ?: throw Util.missingProperty("taskDataList",
            "taskDataList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaskInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taskId")
    stringAdapter.toJson(writer, value_.taskId)
    writer.name("taskType")
    stringAdapter.toJson(writer, value_.taskType)
    writer.name("sequenceStep")
    intAdapter.toJson(writer, value_.sequenceStep)
    writer.name("taskDataList")
    taskDataListAdapter.toJson(writer, value_.taskDataList)
    writer.endObject()
  }

  /**
   * 37 = 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TaskInformation").append(')') }
}
