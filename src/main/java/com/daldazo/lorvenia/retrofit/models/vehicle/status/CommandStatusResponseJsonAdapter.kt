/*
 * Reads and writes CommandStatusResponse JSON. fromJson collects status, group and info in one
 * pass and skips unknown keys. It builds the object only after endObject, so a missing status is
 * reported there rather than mid-stream. toJson emits the three keys in the order of options.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommandStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommandStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "group", "info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Separate nullable adapters carry group and info. Either may be JSON null or missing, and then
   * it stays null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "group")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "info")

  /**
   * Capacity 43 matches the text exactly: 21 + 21 + 1 characters.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CommandStatusResponse")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): CommandStatusResponse {
    var status: String? = null
    var group: Int? = null
    var info: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // status is mandatory. An explicit JSON null fails here with unexpectedNull, while an
        // absent key falls through to missingProperty below. A repeated key overwrites the earlier
        // value.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> group = integerAdapter.fromJson(reader)
        2 -> info = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommandStatusResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        group = group,
        info = info
    )
  }

  public override fun toJson(writer: JsonWriter, value: CommandStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("group")
    integerAdapter.toJson(writer, value.group)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value.info)
    writer.endObject()
  }
}
