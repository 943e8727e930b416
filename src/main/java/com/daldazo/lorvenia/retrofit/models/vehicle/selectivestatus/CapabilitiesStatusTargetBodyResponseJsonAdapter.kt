/*
 * Reads and writes CapabilitiesStatusTargetBodyResponse as a JSON object whose only known key,
 * "capabilities", holds an array of capability entries. The list adapter is requested from Moshi
 * with a parameterized List type, so each element goes through whichever adapter Moshi provides
 * for CapabilitiesStatusRequestsBodyCapabilityResponse. fromJson skips unknown keys and throws if
 * "capabilities" is absent or JSON null, while an empty array yields an empty list. toJson throws
 * on a null value unless the adapter is wrapped with nullSafe().
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CapabilitiesStatusTargetBodyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CapabilitiesStatusTargetBodyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("capabilities")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose, so
   * Moshi applies the capability adapter to each element.
   */
  private val capabilitiesAdapter: JsonAdapter<List<CapabilitiesStatusRequestsBodyCapabilityResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          CapabilitiesStatusRequestsBodyCapabilityResponse::class.java), emptySet(), "capabilities")

  override fun fromJson(reader: JsonReader): CapabilitiesStatusTargetBodyResponse {
    var capabilities: List<CapabilitiesStatusRequestsBodyCapabilityResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          capabilities = this.capabilitiesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("capabilities", "capabilities", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CapabilitiesStatusTargetBodyResponse(
        capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CapabilitiesStatusTargetBodyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("capabilities")
    this.capabilitiesAdapter.toJson(writer, value_.capabilities)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CapabilitiesStatusTargetBodyResponse)"
}
