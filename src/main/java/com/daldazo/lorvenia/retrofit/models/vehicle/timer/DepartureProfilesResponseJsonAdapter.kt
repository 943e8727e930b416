/*
 * Reads and writes DepartureProfilesResponse as a JSON object with the single key
 * departureProfilesStatus. That member is handed whole to a Moshi adapter for
 * SelectiveStatusResponse, whose two type arguments are both DepartureProfilesStatusResponse, so
 * its contents are parsed by whatever adapter Moshi resolves for that type. Any other key is
 * skipped, and nothing is required.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

class DepartureProfilesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DepartureProfilesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("departureProfilesStatus")

  /**
   * The adapter for the parameterized type is resolved once, here, and reused on every call.
   */
  private val departureProfilesStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<DepartureProfilesStatusResponse,
      DepartureProfilesStatusResponse>?> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      DepartureProfilesStatusResponse::class.java, DepartureProfilesStatusResponse::class.java),
      emptySet(), "departureProfilesStatus")

  override fun fromJson(reader: JsonReader): DepartureProfilesResponse {
    var departureProfilesStatus: SelectiveStatusResponse<DepartureProfilesStatusResponse,
        DepartureProfilesStatusResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The member is optional: if the key is absent it stays null, so {} yields
        // DepartureProfilesResponse(null).
        0 -> departureProfilesStatus = departureProfilesStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DepartureProfilesResponse(
        departureProfilesStatus = departureProfilesStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepartureProfilesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("departureProfilesStatus")
    departureProfilesStatusAdapter.toJson(writer, value_.departureProfilesStatus)
    writer.endObject()
  }

  /**
   * 47 is the exact length: a 21-character prefix, the 25-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DepartureProfilesResponse").append(')') }
}
