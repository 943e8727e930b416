/*
 * Maps BatteryChargingCare to and from a JSON object with a single optional chargingCareSettings
 * key. fromJson reads keys until the object ends, parsing that key through a parameterized adapter
 * and skipping any other. toJson always writes the key. A missing key and a JSON null both yield a
 * null field, with no error.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BatteryChargingCareJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BatteryChargingCare>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chargingCareSettings")

  /**
   * The adapter type is declared nullable to match the nullable property, so a null result is
   * stored as it is.
   */
  private val chargingCareSettingsAdapter:
      JsonAdapter<SelectiveStatusResponse<ChargingCareSettingsResponse,
      ChargingCareSettingsResponse>?> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      ChargingCareSettingsResponse::class.java, ChargingCareSettingsResponse::class.java),
      emptySet(), "chargingCareSettings")

  public override fun fromJson(reader: JsonReader): BatteryChargingCare {
    var chargingCareSettings: SelectiveStatusResponse<ChargingCareSettingsResponse,
        ChargingCareSettingsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chargingCareSettings = chargingCareSettingsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, so for {"chargingCareSettings":{},"extra":[1,2]}
          // selectName gives 0 and then -1, and the array is passed over in one step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatteryChargingCare(
        chargingCareSettings = chargingCareSettings,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BatteryChargingCare?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargingCareSettings")
    chargingCareSettingsAdapter.toJson(writer, value_.chargingCareSettings)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BatteryChargingCare").append(')') }
}
