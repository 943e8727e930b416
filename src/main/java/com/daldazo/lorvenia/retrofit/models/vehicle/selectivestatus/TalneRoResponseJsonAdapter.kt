/*
 * Converts TalneRoResponse to and from a JSON object with a single talneRoStatus key. The nested
 * value goes in both directions through one adapter for SelectiveStatusResponse<EmptyBody,
 * TalneRoStatusResponse>. fromJson reads the object once and builds the result only after
 * endObject, and toJson always writes the single key.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.status.TalneRoStatusResponse

public class TalneRoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TalneRoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("talneRoStatus")

  /**
   * Arguments go in declared order, EmptyBody then TalneRoStatusResponse; swapping them would
   * pair adapters with the wrong slots.
   */
  private val talneRoStatusAdapter: JsonAdapter<SelectiveStatusResponse<EmptyBody,
      TalneRoStatusResponse>?> = moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      EmptyBody::class.java, TalneRoStatusResponse::class.java), emptySet(),
      "talneRoStatus")

  public override fun fromJson(reader: JsonReader): TalneRoResponse {
    var talneRoStatus: SelectiveStatusResponse<EmptyBody, TalneRoStatusResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing "talneRoStatus" key leaves the property null; unknown keys are skipped with
      // their values.
      when (reader.selectName(options)) {
        0 -> {
          talneRoStatus = talneRoStatusAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject has to run after the loop so that the reader moves past the closing brace before
    // the next read.
    reader.endObject()
    return TalneRoResponse(
        talneRoStatus = talneRoStatus,
    )
  }

  /**
   * A null argument throws NullPointerException instead of writing a JSON null, so callers that
   * need null output must use the nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: TalneRoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("talneRoStatus")
    talneRoStatusAdapter.toJson(writer, value_.talneRoStatus)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming TalneRoResponse; the 42 only sets the builder's starting size.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TalneRoResponse").append(')') }
}
