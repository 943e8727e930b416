/*
 * Converts MaintenanceStatusResponse to and from a six-key JSON object using Moshi's streaming
 * reader and writer. fromJson maps each key to a slot through options. toJson writes the same key
 * spellings back in the same order. One String adapter and one shared boxed-Int adapter do every
 * value conversion, and a key that is absent leaves its field null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MaintenanceStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MaintenanceStatusResponse>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson. These are the JSON spellings with underscores, not the property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "carCapturedTimestamp",
      "inspectionDue_days",
      "inspectionDue_km",
      "mileage_km",
      "oilServiceDue_days",
      "oilServiceDue_km"
  )

  private val carCapturedTimestampAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carCapturedTimestamp")

  /**
   * Serves all five integer fields; the trailing name is just the label Moshi attaches to its
   * errors. javaObjectType asks for boxed Integer so nulls fit.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "inspectionDueDays")

  public override fun fromJson(reader: JsonReader): MaintenanceStatusResponse {
    var carCapturedTimestamp: String? = null
    var inspectionDueDays: Int? = null
    var inspectionDueKm: Int? = null
    var mileageKm: Int? = null
    var oilServiceDueDays: Int? = null
    var oilServiceDueKm: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> carCapturedTimestamp = carCapturedTimestampAdapter.fromJson(reader)
        1 -> inspectionDueDays = integerAdapter.fromJson(reader)
        2 -> inspectionDueKm = integerAdapter.fromJson(reader)
        3 -> mileageKm = integerAdapter.fromJson(reader)
        4 -> oilServiceDueDays = integerAdapter.fromJson(reader)
        5 -> oilServiceDueKm = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the name is still unread, so skipName must come before skipValue; together they
          // move the reader to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key seen twice keeps its last value.
    return MaintenanceStatusResponse(
        carCapturedTimestamp,
        inspectionDueDays,
        inspectionDueKm,
        mileageKm,
        oilServiceDueDays,
        oilServiceDueKm
    )
  }

  public override fun toJson(writer: JsonWriter, value: MaintenanceStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All six keys are written even when null; the writer's serializeNulls setting decides whether
    // null pairs appear.
    writer.beginObject()
    writer.name("carCapturedTimestamp")
    carCapturedTimestampAdapter.toJson(writer, value.carCapturedTimestamp)

    writer.name("inspectionDue_days")
    integerAdapter.toJson(writer, value.inspectionDueDays)

    writer.name("inspectionDue_km")
    integerAdapter.toJson(writer, value.inspectionDueKm)

    writer.name("mileage_km")
    integerAdapter.toJson(writer, value.mileageKm)

    writer.name("oilServiceDue_days")
    integerAdapter.toJson(writer, value.oilServiceDueDays)

    writer.name("oilServiceDue_km")
    integerAdapter.toJson(writer, value.oilServiceDueKm)
    writer.endObject()
  }

  /**
   * Capacity 47 is exact: 21 for the prefix, 25 for the name, 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MaintenanceStatusResponse").append(')')
    }
}
