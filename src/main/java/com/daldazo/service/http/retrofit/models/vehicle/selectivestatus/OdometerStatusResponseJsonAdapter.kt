/*
 * Reads and writes an OdometerStatusResponse as a flat JSON object with a timestamp string and an
 * odometer number, both optional. fromJson scans names against the options table and leaves absent
 * keys null. toJson always emits both names in the same order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OdometerStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OdometerStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp", "odometer")

  private val carCapturedTimestampAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carCapturedTimestamp")

  /**
   * The boxed Integer type is requested so that a JSON null maps to a null Int instead of failing
   * as a primitive int would.
   */
  private val odometerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "odometer")

  /**
   * 44 is 21 characters for the prefix, 22 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(44)
      .append("GeneratedJsonAdapter(").append("OdometerStatusResponse").append(')').toString()

  override fun fromJson(reader: JsonReader): OdometerStatusResponse {
    var carCapturedTimestamp: String? = null
    var odometer: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> carCapturedTimestamp = carCapturedTimestampAdapter.fromJson(reader)
        1 -> odometer = odometerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields OdometerStatusResponse(null, null).
    return OdometerStatusResponse(
        carCapturedTimestamp = carCapturedTimestamp,
        odometer = odometer
    )
  }

  override fun toJson(writer: JsonWriter, value_: OdometerStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carCapturedTimestamp")
    carCapturedTimestampAdapter.toJson(writer, value_.carCapturedTimestamp)
    writer.name("odometer")
    odometerAdapter.toJson(writer, value_.odometer)
    writer.endObject()
  }
}
