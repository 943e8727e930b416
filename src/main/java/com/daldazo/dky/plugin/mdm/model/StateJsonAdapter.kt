/*
 * Reads and writes State as a JSON object with two required keys, status and type. Their values go
 * through the Moshi adapters for RequestState and RequestType. fromJson accepts the keys in any
 * order and skips unknown ones, and it builds State only after both are found. toJson always
 * writes status before type.
 */
package com.daldazo.dky.plugin.mdm.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<State>() {
  /**
   * Each name's position is the number selectName returns, so status maps to branch 0 and type to
   * branch 1, and the when branches must keep that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "type")

  private val statusAdapter: JsonAdapter<RequestState> = moshi.adapter<RequestState>(
      RequestState ::class.java,
      emptySet(),
      "status"
    )

  private val typeAdapter: JsonAdapter<RequestType> = moshi.adapter<RequestType>(
      RequestType::class.java,
      emptySet(),
      "type"
    )

  /**
   * The capacity of 27 is the label's exact length: 21 + 5 + 1.
   */
  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("State").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): State {
    var status: RequestState? = null
    var type: RequestType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          status = statusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        1 -> {
          type = typeAdapter.fromJson(reader) ?:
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
    // Each field is checked on its own. For example, {"status": ...} alone gets past status and
    // then throws a missing-property error that names type.
    return State(
        status = status ?:
            throw Util.missingProperty("status", "status", reader),
        type = type ?:
            throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * A null value is refused here, and wrapping the adapter with nullSafe makes null be written as
   * JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: State?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
