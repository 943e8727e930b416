/*
 * Reads and writes a CapabilitiesStatusRequestsBodyCapabilityResponse as a JSON object holding a
 * string "id" and a boolean "enabled", handing each value to an adapter obtained from Moshi when
 * this adapter is built. fromJson gathers the fields into local nullable variables and builds the
 * object only after the whole JSON object has been read. toJson writes both keys in a fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CapabilitiesStatusRequestsBodyCapabilityResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CapabilitiesStatusRequestsBodyCapabilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  override fun fromJson(reader: JsonReader): CapabilitiesStatusRequestsBodyCapabilityResponse {
    var id: String? = null
    var enabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, so 0 means "id", 1 means "enabled" and -1 a
      // key not in the list; a key that appears twice keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          enabled = this.enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, which throws rather than
    // building a partial object.
    return CapabilitiesStatusRequestsBodyCapabilityResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CapabilitiesStatusRequestsBodyCapabilityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.idAdapter.toJson(writer, value_.id)
    writer.name("enabled")
    this.enabledAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CapabilitiesStatusRequestsBodyCapabilityResponse)"
}
