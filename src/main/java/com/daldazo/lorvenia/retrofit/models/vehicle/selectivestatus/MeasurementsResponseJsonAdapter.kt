/*
 * Converts MeasurementsResponse to and from a JSON object with three keys. Each key has its own
 * adapter for one parameterization of SelectiveStatusResponse. fromJson walks the object key by
 * key, dispatching through options and leaving unmatched keys skipped. toJson emits all three keys
 * in a fixed order. Both methods rely on the three adapters built once at construction.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MeasurementsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MeasurementsResponse>() {
  /**
   * selectName returns 0, 1 or 2 by position here, which the when branches in fromJson follow;
   * reordering breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("odometerStatus", "rangeStatus",
      "fuelLevelStatus")

  /**
   * Types.newParameterizedType keeps both type arguments, which a plain class literal would lose
   * to erasure, so Moshi can pick the right payload adapter.
   */
  private val odometerStatusAdapter: JsonAdapter<SelectiveStatusResponse<OdometerStatusResponse,
      EmptyBody>?> = moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      OdometerStatusResponse::class.java, EmptyBody::class.java), emptySet(), "odometerStatus")

  private val rangeStatusAdapter: JsonAdapter<SelectiveStatusResponse<RangeStatusResponse,
      EmptyBody>?> = moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      RangeStatusResponse::class.java, EmptyBody::class.java), emptySet(), "rangeStatus")

  private val fuelLevelStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<FuelLevelStatusResponse, EmptyBody>?> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      FuelLevelStatusResponse::class.java, EmptyBody::class.java), emptySet(), "fuelLevelStatus")

  public override fun fromJson(reader: JsonReader): MeasurementsResponse {
    var odometerStatus: SelectiveStatusResponse<OdometerStatusResponse, EmptyBody>? = null
    var rangeStatus: SelectiveStatusResponse<RangeStatusResponse, EmptyBody>? = null
    var fuelLevelStatus: SelectiveStatusResponse<FuelLevelStatusResponse, EmptyBody>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> odometerStatus = odometerStatusAdapter.fromJson(reader)
        1 -> rangeStatus = rangeStatusAdapter.fromJson(reader)
        2 -> fuelLevelStatus = fuelLevelStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unread name must be skipped before its value so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing block yields null; a repeated key keeps the last one read.
    return MeasurementsResponse(
        odometerStatus,
        rangeStatus,
        fuelLevelStatus
    )
  }

  public override fun toJson(writer: JsonWriter, value: MeasurementsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null blocks are still named; serializeNulls on the writer decides whether they are emitted.
    writer.beginObject()
    writer.name("odometerStatus")
    odometerStatusAdapter.toJson(writer, value.odometerStatus)

    writer.name("rangeStatus")
    rangeStatusAdapter.toJson(writer, value.rangeStatus)

    writer.name("fuelLevelStatus")
    fuelLevelStatusAdapter.toJson(writer, value.fuelLevelStatus)
    writer.endObject()
  }

  /**
   * Capacity 42 is exact: 21 for the prefix, 20 for the name, 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MeasurementsResponse").append(')')
    }
}
