/*
 * Converts a StateInformationResponse to and from a JSON object with one required key,
 * statusInformation. The nested value is read and written by the adapter Moshi supplies for
 * StateInformation. fromJson walks the keys and skips any others, and it throws if the key is null
 * or absent. toJson writes that single key back.
 */
package com.daldazo.dky.plugin.mdm.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StateInformationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StateInformationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusInformation")

  private val statusInformationAdapter: JsonAdapter<StateInformation> =
    moshi.adapter<StateInformation>(
      StateInformation ::class.java,
      emptySet(),
      "statusInformation"
    )

  /**
   * The capacity of 46 is the label's exact length: 21 characters of prefix, 24 of class name and
   * 1 closing parenthesis.
   */
  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("StateInformationResponse").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): StateInformationResponse {
    var statusInformation: StateInformation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and an explicit JSON null throws a
          // JsonDataException here.
          statusInformation = statusInformationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("statusInformation", "statusInformation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, because otherwise the reader would sit on a value when
          // the loop next asks for a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null reaching this point means the key never appeared, so it is reported as a missing
    // property rather than an unexpected null.
    return StateInformationResponse(
        statusInformation = statusInformation ?:
            throw Util.missingProperty("statusInformation", "statusInformation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StateInformationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusInformation")
    statusInformationAdapter.toJson(writer, value_.statusInformation)
    writer.endObject()
  }
}
