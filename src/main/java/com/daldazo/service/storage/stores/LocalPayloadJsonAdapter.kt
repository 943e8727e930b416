/*
 * Maps LocalPayload to JSON and back. vin and name are read with one shared nullable string
 * adapter, unknown members are skipped, and absent members stay null, so {} gives
 * LocalPayload(null, null).
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<LocalPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "name")

  /**
   * This adapter is fetched without a field label, and both fields use it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

  override fun toString(): String = "GeneratedJsonAdapter(LocalPayload)"

  override fun fromJson(reader: JsonReader): LocalPayload {
    var vin: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vin = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalPayload(vin = vin, name = name)
  }

  override fun toJson(writer: JsonWriter, value_: LocalPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both members are written in options order, vin first and then name.
    writer.beginObject()
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value_.vin)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
