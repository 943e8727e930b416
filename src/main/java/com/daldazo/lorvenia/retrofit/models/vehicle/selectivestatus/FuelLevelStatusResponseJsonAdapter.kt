/*
 * Reads and writes the fuel-level status JSON object for FuelLevelStatusResponse with Moshi,
 * mapping eight keys such as currentFuelLevel_pct and totalRange_km onto its properties. fromJson
 * walks the object once, matches each key to its position in options, and fills nullable locals
 * that go to the constructor at the end. toJson writes the same eight keys back in the same order.
 * One shared string adapter and one boxed-integer adapter handle every value conversion in both
 * directions.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FuelLevelStatusResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<FuelLevelStatusResponse>() {
  /**
   * A key's position in this list is the number matched in fromJson's when branches, so reordering
   * or inserting a key means renumbering those branches as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp", "carType",
      "currentFuelLevel_pct", "currentCngLevel_pct", "currentSOC_pct", "primaryEngineType",
      "secondaryEngineType", "totalRange_km")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "carCapturedTimestamp")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which matches the nullable Int?
   * properties; this one adapter serves all four numeric fields.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentFuelLevelPct")

  public override fun fromJson(reader: JsonReader): FuelLevelStatusResponse {
    var carCapturedTimestamp: String? = null
    var carType: String? = null
    var currentFuelLevelPct: Int? = null
    var currentCngLevelPct: Int? = null
    var currentSocPct: Int? = null
    var primaryEngineType: String? = null
    var secondaryEngineType: String? = null
    var totalRangeKm: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each local starts null, so a key missing from the JSON leaves its property null, and a
      // repeated key overwrites the earlier value. For {"carType":"x","other":1}, only carType is
      // set and other is skipped.
      when (reader.selectName(options)) {
        0 -> {
          carCapturedTimestamp = stringAdapter.fromJson(reader)
        }
        1 -> {
          carType = stringAdapter.fromJson(reader)
        }
        2 -> {
          currentFuelLevelPct = integerAdapter.fromJson(reader)
        }
        3 -> {
          currentCngLevelPct = integerAdapter.fromJson(reader)
        }
        4 -> {
          currentSocPct = integerAdapter.fromJson(reader)
        }
        5 -> {
          primaryEngineType = stringAdapter.fromJson(reader)
        }
        6 -> {
          secondaryEngineType = stringAdapter.fromJson(reader)
        }
        7 -> {
          totalRangeKm = integerAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FuelLevelStatusResponse(
        carCapturedTimestamp = carCapturedTimestamp,
        carType = carType,
        currentFuelLevelPct = currentFuelLevelPct,
        currentCngLevelPct = currentCngLevelPct,
        currentSOCPct = currentSocPct,
        primaryEngineType = primaryEngineType,
        secondaryEngineType = secondaryEngineType,
        totalRangeKm = totalRangeKm,
    )
  }

  /**
   * All eight names are written on every call, in options order, and each value goes to its
   * delegate even when it is null.
   */
  public override fun toJson(writer: JsonWriter, value_: FuelLevelStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carCapturedTimestamp")
    stringAdapter.toJson(writer, value_.carCapturedTimestamp)
    writer.name("carType")
    stringAdapter.toJson(writer, value_.carType)
    writer.name("currentFuelLevel_pct")
    integerAdapter.toJson(writer, value_.currentFuelLevelPct)
    writer.name("currentCngLevel_pct")
    integerAdapter.toJson(writer, value_.currentCngLevelPct)
    writer.name("currentSOC_pct")
    integerAdapter.toJson(writer, value_.currentSOCPct)
    writer.name("primaryEngineType")
    stringAdapter.toJson(writer, value_.primaryEngineType)
    writer.name("secondaryEngineType")
    stringAdapter.toJson(writer, value_.secondaryEngineType)
    writer.name("totalRange_km")
    integerAdapter.toJson(writer, value_.totalRangeKm)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FuelLevelStatusResponse").append(')') }
}
