/*
 * Reads and writes LocalSmartCard with Moshi. type and id are required, while payload and source
 * are optional. fromJson fills locals from the members and then builds the card, throwing
 * JsonDataException with the reader's path when a required value is missing. Nested payload
 * objects go to the adapter Moshi resolves for LocalPayload.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalSmartCardJsonAdapter(moshi: Moshi) : JsonAdapter<LocalSmartCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "payload", "source", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

  private val nullableLocalPayloadAdapter: JsonAdapter<LocalPayload?> = moshi.adapter(LocalPayload::class.java)

  override fun toString(): String = "GeneratedJsonAdapter(LocalSmartCard)"

  override fun fromJson(reader: JsonReader): LocalSmartCard {
    var type: String? = null
    var payload: LocalPayload? = null
    var source: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null gives the "Non-null value … was null" error here, while an absent key
        // gives the "Required value … missing" error after endObject, so the two cases can be told
        // apart.
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
        1 -> payload = nullableLocalPayloadAdapter.fromJson(reader)
        // source goes through nullSafe, so a JSON null is kept as null instead of failing the
        // read.
        2 -> source = stringAdapter.nullSafe().fromJson(reader)
        3 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalSmartCard(
        type = type ?: throw JsonDataException("Required value 'type' missing at ${reader.path}"),
        payload = payload,
        source = source,
        id = id ?: throw JsonDataException("Required value 'id' missing at ${reader.path}"),
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalSmartCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("payload")
    nullableLocalPayloadAdapter.toJson(writer, value_.payload)
    writer.name("source")
    stringAdapter.nullSafe().toJson(writer, value_.source)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
