/*
 * Converts StateRequest to and from a JSON object with two required string keys, id and type. A
 * single String adapter from Moshi handles both fields. fromJson matches keys in any order, skips
 * unknown ones and throws on a null or absent value. toJson writes id and then type.
 */
package com.daldazo.dky.plugin.mdm.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  /**
   * Although it is requested with the name "id", this adapter also reads and writes type, since
   * both fields are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "id"
    )

  /**
   * The capacity of 34 is the label's exact length: 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("StateRequest").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): StateRequest {
    var id: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch 0 is id and branch 1 is type, matching their order in options.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a"} reaches here with type still null, so a missing-property error for
    // type is thrown.
    return StateRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * A null value throws, and callers that need null support wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: StateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
