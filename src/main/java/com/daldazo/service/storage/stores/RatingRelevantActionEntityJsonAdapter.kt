/*
 * Converts a RatingRelevantActionEntity to and from a JSON object keyed type, wasSuccessful and
 * timestamp. Unlike the adapters that have defaults, fromJson here requires type and timestamp. An
 * absent key throws through Util.missingProperty once the object has been read, and a key holding
 * JSON null throws as soon as it is met. wasSuccessful may be absent or null, and both decode to
 * null. Unknown keys are skipped with their values.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingRelevantActionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RatingRelevantActionEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "wasSuccessful", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * javaObjectType asks Moshi for the boxed Boolean, whose adapter reads JSON null as null; toJson
   * then writes a pending outcome as an explicit null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "wasSuccessful")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(RatingRelevantActionEntity)"

  override fun fromJson(reader: JsonReader): RatingRelevantActionEntity {
    var type: String? = null
    var wasSuccessful: Boolean? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> wasSuccessful = nullableBooleanAdapter.fromJson(reader)
        2 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither type nor timestamp has a default in the constructor to fall back on, so
    // {"type":"x","wasSuccessful":true} throws here for the missing timestamp.
    return RatingRelevantActionEntity(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      wasSuccessful = wasSuccessful,
      timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RatingRelevantActionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("wasSuccessful")
    nullableBooleanAdapter.toJson(writer, value_.wasSuccessful)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
