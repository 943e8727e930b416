/*
 * Converts a JSON object with up to three status entries into a MeasurementsResponse and back.
 * Each entry goes to its own nested adapter for the matching SelectiveStatusResponse type. Reading
 * walks the names once, matches them by index against a fixed options table, and fills one local
 * per key. Writing emits the three names in a fixed order. A key that is missing or skipped leaves
 * its field null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MeasurementsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MeasurementsResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is odometer, 1 is range and 2
   * is fuel level.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("odometerStatus", "rangeStatus", "fuelLevelStatus")

  /**
   * Each nested adapter is built once per instance from a parameterized type, and all three use
   * EmptyBody as the second type argument.
   */
  private val odometerStatusAdapter: JsonAdapter<SelectiveStatusResponse<OdometerStatusResponse,
      EmptyBody>?> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      OdometerStatusResponse::class.java, EmptyBody::class.java), emptySet(), "odometerStatus")

  private val rangeStatusAdapter: JsonAdapter<SelectiveStatusResponse<RangeStatusResponse,
      EmptyBody>?> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      RangeStatusResponse::class.java, EmptyBody::class.java), emptySet(), "rangeStatus")

  private val fuelLevelStatusAdapter: JsonAdapter<SelectiveStatusResponse<FuelLevelStatusResponse,
      EmptyBody>?> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      FuelLevelStatusResponse::class.java, EmptyBody::class.java), emptySet(), "fuelLevelStatus")

  /**
   * The capacity of 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = StringBuilder(42)
      .append("GeneratedJsonAdapter(").append("MeasurementsResponse").append(')').toString()

  override fun fromJson(reader: JsonReader): MeasurementsResponse {
    var odometerStatus: SelectiveStatusResponse<OdometerStatusResponse, EmptyBody>? = null
    var rangeStatus: SelectiveStatusResponse<RangeStatusResponse, EmptyBody>? = null
    var fuelLevelStatus: SelectiveStatusResponse<FuelLevelStatusResponse, EmptyBody>? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> odometerStatus = odometerStatusAdapter.fromJson(reader)
        1 -> rangeStatus = rangeStatusAdapter.fromJson(reader)
        2 -> fuelLevelStatus = fuelLevelStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because skipName alone would leave the reader on the unread
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MeasurementsResponse(
        odometerStatus = odometerStatus,
        rangeStatus = rangeStatus,
        fuelLevelStatus = fuelLevelStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: MeasurementsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("odometerStatus")
    odometerStatusAdapter.toJson(writer, value_.odometerStatus)
    writer.name("rangeStatus")
    rangeStatusAdapter.toJson(writer, value_.rangeStatus)
    writer.name("fuelLevelStatus")
    fuelLevelStatusAdapter.toJson(writer, value_.fuelLevelStatus)
    writer.endObject()
  }
}
