/*
 * Converts AccessResponse to and from a JSON object holding one required accessStatus key.
 * fromJson loops over the keys, parses the one known key with a parameterized adapter and skips
 * the rest. Unlike the nullable models here, it rejects both a JSON null and a missing key.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.lorvenia.retrofit.models.vehicle.status.AccessStatusResponse

public class AccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessStatus")

  /**
   * Types.newParameterizedType keeps both type arguments, so the looked-up adapter handles
   * SelectiveStatusResponse<AccessStatusResponse, AccessStatusResponse> instead of the raw class.
   */
  private val accessStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<AccessStatusResponse, AccessStatusResponse>> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      AccessStatusResponse::class.java, AccessStatusResponse::class.java), emptySet(),
      "accessStatus")

  public override fun fromJson(reader: JsonReader): AccessResponse {
    var accessStatus: SelectiveStatusResponse<AccessStatusResponse, AccessStatusResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails here, at the reader's current position, instead of
        // later as a missing property.
        0 -> accessStatus = accessStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessStatus", "accessStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local is still null here only when the key never appeared, e.g. for {} or {"other":1}.
    return AccessResponse(
        accessStatus = accessStatus ?: throw Util.missingProperty("accessStatus",
            "accessStatus", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessStatus")
    accessStatusAdapter.toJson(writer, value_.accessStatus)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AccessResponse").append(')') }
}
