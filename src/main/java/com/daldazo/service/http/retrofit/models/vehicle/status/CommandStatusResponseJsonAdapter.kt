/*
 * Reads and writes CommandStatusResponse as a JSON object with the keys status, group and info.
 * fromJson gathers the keys in any order into nullable locals and skips unknown keys. Only after
 * endObject does it check that status was seen, then it builds the response. status is the only
 * required field: an explicit JSON null for it fails at once, and an absent key fails at the end.
 * group and info may be absent or null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommandStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommandStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "group", "info")

  private val statusAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val groupAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "group")

  private val infoAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "info")

  /**
   * 43 is 21 for GeneratedJsonAdapter( plus 21 for CommandStatusResponse plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CommandStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): CommandStatusResponse {
    var status: String? = null
    var group: Int? = null
    var info: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          status = this.statusAdapter.fromJson(reader)
          // Failing here, while the reader still sits on the status value, lets the error report
          // that position.
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        1 -> {
          group = this.groupAdapter.fromJson(reader)
        }
        2 -> {
          info = this.infoAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when the object had no status key at all; for example, {"group": 3} ends here
    // with a missing-property error.
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    return CommandStatusResponse(status, group, info)
  }

  override fun toJson(writer: JsonWriter, value: CommandStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("status")
      this.statusAdapter.toJson(writer, value.status)
      writer.name("group")
      this.groupAdapter.toJson(writer, value.group)
      writer.name("info")
      this.infoAdapter.toJson(writer, value.info)
      writer.endObject()
    }
  }
}
