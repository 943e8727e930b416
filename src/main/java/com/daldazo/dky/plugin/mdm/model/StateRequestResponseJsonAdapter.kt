/*
 * Reads and writes StateRequestResponse as a JSON object whose only required key, statusRequest,
 * holds a nested object. The nested value passes through the adapter Moshi returns for
 * StateRequest, so that adapter's rules for id and type apply inside it. Other keys at this level
 * are skipped, and a missing or null statusRequest throws.
 */
package com.daldazo.dky.plugin.mdm.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StateRequestResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StateRequestResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusRequest")

  private val statusRequestAdapter: JsonAdapter<StateRequest> = moshi.adapter<StateRequest>(
      StateRequest::class.java,
      emptySet(),
      "statusRequest"
    )

  /**
   * The capacity of 42 is the label's exact length: 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("StateRequestResponse").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): StateRequestResponse {
    var statusRequest: StateRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Any error inside the nested object comes from the StateRequest adapter before this
          // assignment runs.
          statusRequest = statusRequestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("statusRequest", "statusRequest", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StateRequestResponse(
        statusRequest = statusRequest ?:
            throw Util.missingProperty("statusRequest", "statusRequest", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StateRequestResponse?) {
    // Null input is refused here, and wrapping with nullSafe writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusRequest")
    statusRequestAdapter.toJson(writer, value_.statusRequest)
    writer.endObject()
  }
}
