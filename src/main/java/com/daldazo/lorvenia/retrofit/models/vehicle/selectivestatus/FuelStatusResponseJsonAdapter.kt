/*
 * Converts FuelStatusResponse to and from a JSON object that holds a single rangeStatus key. In
 * both directions the nested value is handed to one delegate built from the parameterized
 * SelectiveStatusResponse type, so fromJson and toJson share it.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.status.RangeStatusResponse

public class FuelStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FuelStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rangeStatus")

  /**
   * The type arguments follow the declared order, RangeStatusResponse then EmptyBody, so they
   * match the property type exactly.
   */
  private val rangeStatusAdapter: JsonAdapter<SelectiveStatusResponse<RangeStatusResponse,
      EmptyBody>?> = moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      RangeStatusResponse::class.java, EmptyBody::class.java), emptySet(), "rangeStatus")

  public override fun fromJson(reader: JsonReader): FuelStatusResponse {
    var rangeStatus: SelectiveStatusResponse<RangeStatusResponse, EmptyBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If the rangeStatus key is absent, the result's property stays null. Any other key falls to
      // -1 and is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> {
          rangeStatus = rangeStatusAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FuelStatusResponse(
        rangeStatus = rangeStatus,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FuelStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // rangeStatus is written even when the property is null, and the delegate decides how that
    // value is written.
    writer.beginObject()
    writer.name("rangeStatus")
    rangeStatusAdapter.toJson(writer, value_.rangeStatus)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FuelStatusResponse").append(')') }
}
