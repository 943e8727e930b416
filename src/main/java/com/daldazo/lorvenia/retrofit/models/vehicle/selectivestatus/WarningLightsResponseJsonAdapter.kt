/*
 * Reads and writes WarningLightsResponse objects for Moshi, handling three optional keys. The
 * warning-light list goes to a list adapter, which uses Moshi's adapter for WarningLightResponse
 * on each element. Keys are matched by their index in the options table, and values are held in
 * locals until the object closes.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WarningLightsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WarningLightsResponse>() {
  /**
   * Index 1 holds the JSON key mileage_km rather than the property name. fromJson and toJson both
   * use that spelling, so the value round-trips.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp",
      "mileage_km", "warningLights")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "carCapturedTimestamp")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "mileageKm")

  /**
   * Built from List parameterized by WarningLightResponse, so Moshi resolves a collection adapter
   * for that element type.
   */
  private val nullableListOfWarningLightResponseAdapter:
      JsonAdapter<List<WarningLightResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      WarningLightResponse::class.java), emptySet(), "warningLights")

  /**
   * 43 = 21 prefix characters + 21 for the type name + 1.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WarningLightsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WarningLightsResponse {
    var carCapturedTimestamp: String? = null
    var mileageKm: Int? = null
    var warningLights: List<WarningLightResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
        1 -> mileageKm = intAdapter.fromJson(reader)
        2 -> warningLights = nullableListOfWarningLightResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WarningLightsResponse(
        carCapturedTimestamp = carCapturedTimestamp,
        mileageKm = mileageKm,
        warningLights = warningLights,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WarningLightsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carCapturedTimestamp")
    stringAdapter.toJson(writer, value_.carCapturedTimestamp)
    writer.name("mileage_km")
    intAdapter.toJson(writer, value_.mileageKm)
    writer.name("warningLights")
    nullableListOfWarningLightResponseAdapter.toJson(writer, value_.warningLights)
    writer.endObject()
  }
}
