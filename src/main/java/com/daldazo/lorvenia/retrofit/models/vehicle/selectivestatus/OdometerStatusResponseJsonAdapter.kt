/*
 * Converts OdometerStatusResponse to and from a two-key JSON object. fromJson fills slots by index
 * from options and skips any other key. toJson writes both keys back in the same order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OdometerStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OdometerStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp",
      "odometer")

  private val carCapturedTimestampAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "carCapturedTimestamp")

  /**
   * Boxed Integer via javaObjectType, so an odometer given as null can be held.
   */
  private val odometerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "odometer")

  public override fun fromJson(reader: JsonReader): OdometerStatusResponse {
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
          // skipName precedes skipValue because selectName leaves an unmatched name unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return OdometerStatusResponse(
        carCapturedTimestamp,
        odometer
    )
  }

  public override fun toJson(writer: JsonWriter, value: OdometerStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both keys are written even when null; serializeNulls decides what appears.
    writer.beginObject()
    writer.name("carCapturedTimestamp")
    carCapturedTimestampAdapter.toJson(writer, value.carCapturedTimestamp)

    writer.name("odometer")
    odometerAdapter.toJson(writer, value.odometer)
    writer.endObject()
  }

  /**
   * Capacity 44 is exact: 21 prefix, 22 name, 1 parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OdometerStatusResponse").append(')')
    }
}
