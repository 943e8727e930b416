/*
 * Converts StateResponse to and from a JSON object with one required key, status. Its value is a
 * nested State, read and written by the adapter Moshi supplies for that type. Unknown keys are
 * skipped, and a null or missing status throws a JsonDataException.
 */
package com.daldazo.dky.plugin.mdm.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<State> = moshi.adapter<State>(
      State::class.java,
      emptySet(),
      "status"
    )

  /**
   * The capacity of 35 is the label's exact length: 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("StateResponse").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): StateResponse {
    var status: State? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If status appears twice, the later object wins.
          status = statusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StateResponse(
        status = status ?:
            throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
