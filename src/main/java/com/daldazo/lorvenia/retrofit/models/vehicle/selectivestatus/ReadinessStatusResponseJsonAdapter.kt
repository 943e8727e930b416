/*
 * Converts ReadinessStatusResponse to and from a JSON object with the two fields connectionState
 * and connectionWarning, each handled by a nested adapter that Moshi supplies at construction.
 * Reading matches each name against a prebuilt options list, and the returned index picks the
 * field to fill; unrecognized names are skipped and missing fields stay null. Writing always emits
 * both names and hands null fields to the nested adapters.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION", "REDUNDANT_UNIT_RETURN_TYPE")
public class ReadinessStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReadinessStatusResponse>() {
  /**
   * The order of these names fixes the indices 0 and 1 that selectName returns in fromJson, so
   * reordering here must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("connectionState",
      "connectionWarning")

  private val connectionStateAdapter: JsonAdapter<ConnectionStateResponse?> =
      moshi.adapter(ConnectionStateResponse::class.java, emptySet(), "connectionState")

  private val connectionWarningAdapter: JsonAdapter<ConnectionWarningResponse?> =
      moshi.adapter(ConnectionWarningResponse::class.java, emptySet(), "connectionWarning")

  public override fun fromJson(reader: JsonReader): ReadinessStatusResponse {
    var connectionState: ConnectionStateResponse? = null
    var connectionWarning: ConnectionWarningResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> connectionState = connectionStateAdapter.fromJson(reader)
        1 -> connectionWarning = connectionWarningAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so the reader lands on the next name; for
          // example {"extra":1,"connectionState":{}} still fills connectionState.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReadinessStatusResponse(
        connectionState = connectionState,
        connectionWarning = connectionWarning
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReadinessStatusResponse?) {
    // A null top-level value is rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("connectionState")
    connectionStateAdapter.toJson(writer, value.connectionState)
    writer.name("connectionWarning")
    connectionWarningAdapter.toJson(writer, value.connectionWarning)
    writer.endObject()
  }

  public override fun toString(): String = buildString (45) {
      append("GeneratedJsonAdapter(").append("ReadinessStatusResponse").append(')') }

}
