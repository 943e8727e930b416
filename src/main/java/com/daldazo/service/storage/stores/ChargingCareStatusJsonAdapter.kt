/*
 * Converts ChargingCareStatus to and from JSON with Moshi. The Moshi instance supplies one adapter
 * per field when this adapter is constructed. fromJson gathers values into local nullable
 * variables while it loops over the names, and it builds the object only after the JSON object
 * ends. toJson writes the three fields in a fixed order.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingCareStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargingCareStatus>() {
  /**
   * This order fixes the indexes in fromJson: vin is 0, carCapturedTimestamp is 1,
   * melriNiaTargetSocPct is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "carCapturedTimestamp",
      "melriNiaTargetSocPct")

  private val vinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "vin")

  private val carCapturedTimestampAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "carCapturedTimestamp")

  /**
   * javaObjectType requests the boxed Integer, so this adapter can return null for a JSON null.
   */
  private val melriNiaTargetSocPctAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, setOf(), "melriNiaTargetSocPct")

  override fun fromJson(reader: JsonReader): ChargingCareStatus {
    var vin: String? = null
    var carCapturedTimestamp: String? = null
    var melriNiaTargetSocPct: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only vin rejects a JSON null; the other two fields accept null.
        0 -> vin = vinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        1 -> carCapturedTimestamp = carCapturedTimestampAdapter.fromJson(reader)
        2 -> melriNiaTargetSocPct = melriNiaTargetSocPctAdapter.fromJson(reader)
        -1 -> {
          // Names outside the options table get index -1 and are skipped together with their
          // values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing vin throws, and absent optional fields stay null; for example,
    // {"vin":"X","extra":1} yields ChargingCareStatus("X", null, null).
    return ChargingCareStatus(
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
        carCapturedTimestamp = carCapturedTimestamp,
        melriNiaTargetSocPct = melriNiaTargetSocPct
    )
  }

  override fun toJson(writer: JsonWriter, value: ChargingCareStatus?) {
    if (value == null) {
      // A null top-level value is rejected here, so callers that write nullable values must use
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    vinAdapter.toJson(writer, value.vin)
    // The names of the nullable fields are always written, but the writer's serializeNulls setting
    // decides whether a null value and its name appear in the output.
    writer.name("carCapturedTimestamp")
    carCapturedTimestampAdapter.toJson(writer, value.carCapturedTimestamp)
    writer.name("melriNiaTargetSocPct")
    melriNiaTargetSocPctAdapter.toJson(writer, value.melriNiaTargetSocPct)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChargingCareStatus").append(')') }
}
