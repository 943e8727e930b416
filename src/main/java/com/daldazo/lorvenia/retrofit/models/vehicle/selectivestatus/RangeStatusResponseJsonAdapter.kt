/*
 * Maps a ten-field JSON object to RangeStatusResponse and back. fromJson matches each name against
 * a fixed option table and reads the value through the shared Int or String adapter chosen by its
 * index. It builds the response once the object closes, and toJson writes the same ten names in
 * the same order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RangeStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RangeStatusResponse>() {
  /**
   * Each name's position here is the index selectName returns, so reordering or inserting a name
   * means renumbering the when branches; totalRange_km is the JSON spelling of totalRangeKm.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adBlueRange",
      "carCapturedTimestamp", "cngRange", "dieselRange", "electricRange", "gasRange",
      "gasolineRange", "lpgRange", "petrolRange", "totalRange_km")

  /**
   * One adapter serves all nine Int fields, since they share one type and no qualifier
   * annotations.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "adBlueRange")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "carCapturedTimestamp")

  /**
   * 41 = 21 prefix chars + 19 for the class name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RangeStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): RangeStatusResponse {
    // Every field starts null, so a key absent from the JSON comes out null in the result.
    var adBlueRange: Int? = null
    var carCapturedTimestamp: String? = null
    var cngRange: Int? = null
    var dieselRange: Int? = null
    var electricRange: Int? = null
    var gasRange: Int? = null
    var gasolineRange: Int? = null
    var lpgRange: Int? = null
    var petrolRange: Int? = null
    var totalRangeKm: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, a "dieselRange" key yields index 3 and is read as Int, while an unrecognized
      // key yields -1.
      when (reader.selectName(options)) {
        0 -> adBlueRange = intAdapter.fromJson(reader)
        1 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
        2 -> cngRange = intAdapter.fromJson(reader)
        3 -> dieselRange = intAdapter.fromJson(reader)
        4 -> electricRange = intAdapter.fromJson(reader)
        5 -> gasRange = intAdapter.fromJson(reader)
        6 -> gasolineRange = intAdapter.fromJson(reader)
        7 -> lpgRange = intAdapter.fromJson(reader)
        8 -> petrolRange = intAdapter.fromJson(reader)
        9 -> totalRangeKm = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested arrays or objects, leaving the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RangeStatusResponse(
        adBlueRange = adBlueRange,
        carCapturedTimestamp = carCapturedTimestamp,
        cngRange = cngRange,
        dieselRange = dieselRange,
        electricRange = electricRange,
        gasRange = gasRange,
        gasolineRange = gasolineRange,
        lpgRange = lpgRange,
        petrolRange = petrolRange,
        totalRangeKm = totalRangeKm,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RangeStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether a null pair appears in the output
    // follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("adBlueRange")
    intAdapter.toJson(writer, value_.adBlueRange)
    writer.name("carCapturedTimestamp")
    stringAdapter.toJson(writer, value_.carCapturedTimestamp)
    writer.name("cngRange")
    intAdapter.toJson(writer, value_.cngRange)
    writer.name("dieselRange")
    intAdapter.toJson(writer, value_.dieselRange)
    writer.name("electricRange")
    intAdapter.toJson(writer, value_.electricRange)
    writer.name("gasRange")
    intAdapter.toJson(writer, value_.gasRange)
    writer.name("gasolineRange")
    intAdapter.toJson(writer, value_.gasolineRange)
    writer.name("lpgRange")
    intAdapter.toJson(writer, value_.lpgRange)
    writer.name("petrolRange")
    intAdapter.toJson(writer, value_.petrolRange)
    writer.name("totalRange_km")
    intAdapter.toJson(writer, value_.totalRangeKm)
    writer.endObject()
  }
}
