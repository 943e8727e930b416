/*
 * Converts UserCapabilitiesResponse to and from a JSON object with one known key,
 * capabilitiesStatus, delegating its value to an adapter for the full generic
 * SelectiveStatusResponse type. Moshi finds this class by name for the @JsonClass type, and the
 * nested adapter is resolved once at construction.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.VehicleCapabilityResponse

class UserCapabilitiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserCapabilitiesResponse>() {
  override fun toString(): String = buildString(capacity = "GeneratedJsonAdapter(UserCapabilitiesResponse)".length) {
    append("GeneratedJsonAdapter(").append("UserCapabilitiesResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("capabilitiesStatus")

  /**
   * Types.newParameterizedType keeps both type arguments, including the nested
   * List<VehicleCapabilityResponse>, so Moshi picks adapters for the element and body types rather
   * than for the raw class.
   */
  private val capabilitiesStatusAdapter: JsonAdapter<SelectiveStatusResponse<List<VehicleCapabilityResponse>,
    CapabilitiesStatusTargetBodyResponse>?> = moshi.adapter(
      Types.newParameterizedType(
        SelectiveStatusResponse::class.java,
        Types.newParameterizedType(List::class.java, VehicleCapabilityResponse::class.java),
        CapabilitiesStatusTargetBodyResponse::class.java,
      ),
      emptySet(),
      "capabilitiesStatus",
    )

  override fun fromJson(reader: JsonReader): UserCapabilitiesResponse {
    var capabilitiesStatus: SelectiveStatusResponse<List<VehicleCapabilityResponse>,
      CapabilitiesStatusTargetBodyResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or a missing key both leave capabilitiesStatus null; a repeated key keeps
        // the last value.
        0 -> capabilitiesStatus = capabilitiesStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserCapabilitiesResponse(
      capabilitiesStatus = capabilitiesStatus,
    )
  }

  override fun toJson(writer: JsonWriter, value: UserCapabilitiesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("capabilitiesStatus")
    capabilitiesStatusAdapter.toJson(writer, value.capabilitiesStatus)

    writer.endObject()
  }
}
