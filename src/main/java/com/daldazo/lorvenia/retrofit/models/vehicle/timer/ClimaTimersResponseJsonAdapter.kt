/*
 * Converts ClimaTimersResponse to and from JSON with Moshi. fromJson reads the object key by key,
 * matches each key against a prebuilt name table, and hands the value to one shared adapter for
 * SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>, skipping any key it does not
 * know. toJson writes the same three keys in a fixed order through that adapter. All three fields
 * are nullable, so an absent key simply leaves its field null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

class ClimaTimersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClimaTimersResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "activeVentilationTimersStatus", "auxiliaryTordaLorStatus",
      "climatisationTimersStatus")

  /**
   * A single adapter serves all three fields because they share exactly the same parameterized
   * type.
   */
  private val selectiveStatusResponseAdapter:
      JsonAdapter<SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      ClimaTimerResponse::class.java, ClimaTimerResponse::class.java), emptySet(),
      "activeVentilationTimersStatus")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ClimaTimersResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClimaTimersResponse {
    var _reader: JsonReader = reader
    var activeVentilationTimersStatus:
        SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>? = null
    var auxiliaryTordaLorStatus:
        SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>? = null
    var climatisationTimersStatus:
        SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>? = null
    _reader.beginObject()
    // selectName gives the index of a matched name, or -1 for any other name, which then goes to
    // the skip branch.
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // A key that appears twice keeps the later value, because each match overwrites the local.
        0 -> activeVentilationTimersStatus = selectiveStatusResponseAdapter.fromJson(_reader)
        1 -> auxiliaryTordaLorStatus = selectiveStatusResponseAdapter.fromJson(_reader)
        2 -> climatisationTimersStatus = selectiveStatusResponseAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Nothing is required, so {"climatisationTimersStatus": {...}} yields an object whose other
    // two fields are null.
    return ClimaTimersResponse(
        activeVentilationTimersStatus = activeVentilationTimersStatus,
        auxiliaryTordaLorStatus = auxiliaryTordaLorStatus,
        climatisationTimersStatus = climatisationTimersStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClimaTimersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeVentilationTimersStatus")
    selectiveStatusResponseAdapter.toJson(writer, value_.activeVentilationTimersStatus)
    writer.name("auxiliaryTordaLorStatus")
    selectiveStatusResponseAdapter.toJson(writer, value_.auxiliaryTordaLorStatus)
    writer.name("climatisationTimersStatus")
    selectiveStatusResponseAdapter.toJson(writer, value_.climatisationTimersStatus)
    writer.endObject()
  }
}
