/*
 * Converts RemoveSmartCardRequest to and from a JSON object with two required string fields, both
 * read and written through one shared String adapter. fromJson collects each field into a local as
 * it appears, in any key order, skips unknown keys, and builds the request only after the object
 * closes. toJson writes both names in a fixed order.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveSmartCardRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoveSmartCardRequest>() {
  /**
   * The order of these names sets the indices selectName returns, 0 for userId and 1 for
   * smartCardKey, which the when branches below depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "smartCardKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
     emptySet(), "userId")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RemoveSmartCardRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoveSmartCardRequest {
    var userId: String? = null
    var smartCardKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        1 -> smartCardKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smartCardKey",
            "smartCardKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here, and an explicit JSON null already failed inside the
    // loop, so the request is rejected either way.
    return RemoveSmartCardRequest(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        smartCardKey = smartCardKey ?: throw Util.missingProperty("smartCardKey", "smartCardKey",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoveSmartCardRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("smartCardKey")
    stringAdapter.toJson(writer, value.smartCardKey)
    writer.endObject()
  }
}
