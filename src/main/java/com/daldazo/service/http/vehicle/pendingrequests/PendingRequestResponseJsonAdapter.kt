/*
 * Turns a JSON object into a PendingRequestResponse and back with Moshi. fromJson walks the
 * members once, matches each name against options by its index and hands the value to the string
 * adapter for that slot. status must come out non-null, while id and operationGroup stay null when
 * absent. toJson writes the three members in a fixed order.
 */
package com.daldazo.service.http.vehicle.pendingrequests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PendingRequestResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PendingRequestResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "operationGroup", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(PendingRequestResponse)"

  override fun fromJson(reader: JsonReader): PendingRequestResponse {
    var id: String? = null
    var operationGroup: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> operationGroup = nullableStringAdapter.fromJson(reader)
        // An explicit null for status fails at once through unexpectedNull; a status that never
        // appears is only caught after the object closes, through missingProperty.
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // A name not in options gives -1; its name and value are both skipped, so extra server
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PendingRequestResponse(
      id = id,
      operationGroup = operationGroup,
      status = status ?: throw Util.missingProperty("status", "status", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: PendingRequestResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("operationGroup")
    nullableStringAdapter.toJson(writer, value_.operationGroup)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
