/*
 * Converts GarsaRenResponse to and from JSON with Moshi, handling a single optional garsaRenStatus
 * key. fromJson loops until the object ends, sending that key to the parameterized adapter and
 * skipping unknown keys. toJson writes the key even when the field is null. An absent key or a
 * JSON null leaves the field null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.status.LowVoltageBatteryStatusResponse

public class GarsaRenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarsaRenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("garsaRenStatus")

  /**
   * Both type arguments are passed so the resolved adapter uses LowVoltageBatteryStatusResponse
   * for the first and EmptyBody for the second.
   */
  private val garsaRenStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<LowVoltageBatteryStatusResponse, EmptyBody>?> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      LowVoltageBatteryStatusResponse::class.java, EmptyBody::class.java), emptySet(),
      "garsaRenStatus")

  public override fun fromJson(reader: JsonReader): GarsaRenResponse {
    var garsaRenStatus: SelectiveStatusResponse<LowVoltageBatteryStatusResponse,
        EmptyBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> garsaRenStatus = garsaRenStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject needs the loop to have consumed every member, and hasNext turns false only at the
    // closing brace.
    reader.endObject()
    return GarsaRenResponse(
        garsaRenStatus = garsaRenStatus,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GarsaRenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("garsaRenStatus")
    garsaRenStatusAdapter.toJson(writer, value_.garsaRenStatus)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GarsaRenResponse").append(')') }
}
