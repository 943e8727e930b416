/*
 * Converts between JSON and ChargingResponse using Moshi's streaming JsonReader and JsonWriter.
 * The constructor resolves one adapter per property. Each adapter is for SelectiveStatusResponse
 * parameterized with that property's body types, and fromJson and toJson send every known member
 * through its matching adapter. The options list and the when branches in fromJson share index
 * order, so reordering one without the other sends values into the wrong properties.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import compose.ComposeErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.BatteryStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.CalibrationStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ChargingSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ChargingStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.PlugStatusResponse
import app.di.registration.CommonUtils2

class ChargingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargingResponse>() {
  /**
   * selectName returns a position in this list, from batteryStatus at 0 to plugStatus at 6, and
   * the when branches in fromJson rely on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("batteryStatus",
      "calibrationStatus", "chargeMode", "chargingCareSettings", "chargingSettings",
      "chargingStatus", "plugStatus")

  /**
   * Types.newParameterizedType keeps both type arguments, so the lookup is for
   * SelectiveStatusResponse<BatteryStatusResponse, EmptyBody> rather than the raw class, and the
   * property name is passed along with it.
   */
  private val batteryStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<BatteryStatusResponse, EmptyBody>> =
      ComposeErrors.adapter(moshi, Types.newParameterizedType(SelectiveStatusResponse::class.java,
      BatteryStatusResponse::class.java, EmptyBody::class.java),
      "batteryStatus", "adapter(...)")

  private val calibrationStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<CalibrationStatusResponse, EmptyBody>> =
      ComposeErrors.adapter(moshi, Types.newParameterizedType(SelectiveStatusResponse::class.java,
      CalibrationStatusResponse::class.java, EmptyBody::class.java),
      "calibrationStatus", "adapter(...)")

  /**
   * chargeMode, chargingCareSettings and chargingSettings use the same body type in both slots,
   * while the four status fields use EmptyBody as the second.
   */
  private val chargeModeAdapter:
      JsonAdapter<SelectiveStatusResponse<ChargeModeSettingsResponse, ChargeModeSettingsResponse>> =
      ComposeErrors.adapter(moshi, Types.newParameterizedType(SelectiveStatusResponse::class.java,
      ChargeModeSettingsResponse::class.java, ChargeModeSettingsResponse::class.java),
      "chargeMode", "adapter(...)")

  private val chargingCareSettingsAdapter:
      JsonAdapter<SelectiveStatusResponse<ChargingCareSettingsResponse,
      ChargingCareSettingsResponse>> = ComposeErrors.adapter(moshi, Types.newParameterizedType(SelectiveStatusResponse::class.java,
      ChargingCareSettingsResponse::class.java, ChargingCareSettingsResponse::class.java),
      "chargingCareSettings", "adapter(...)")

  private val chargingSettingsAdapter:
      JsonAdapter<SelectiveStatusResponse<ChargingSettingsResponse, ChargingSettingsResponse>>
      = ComposeErrors.adapter(moshi, Types.newParameterizedType(SelectiveStatusResponse::class.java,
      ChargingSettingsResponse::class.java, ChargingSettingsResponse::class.java),
      "chargingSettings", "adapter(...)")

  private val chargingStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<ChargingStatusResponse, EmptyBody>> =
      ComposeErrors.adapter(moshi, Types.newParameterizedType(SelectiveStatusResponse::class.java,
      ChargingStatusResponse::class.java, EmptyBody::class.java),
      "chargingStatus", "adapter(...)")

  private val plugStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<PlugStatusResponse, EmptyBody>> =
      ComposeErrors.adapter(moshi, Types.newParameterizedType(SelectiveStatusResponse::class.java,
      PlugStatusResponse::class.java, EmptyBody::class.java),
      "plugStatus", "adapter(...)")

  /**
   * The first argument, 38, equals the literal's length: 21 for "GeneratedJsonAdapter(", 16 for
   * "ChargingResponse" and 1 for ")".
   */
  override fun toString(): String =
      CommonUtils2.buildString(38, "GeneratedJsonAdapter(ChargingResponse)")

  /**
   * Every local starts null and stays null if its key is absent, so an empty object {} yields a
   * ChargingResponse with all seven properties null, and no key is required.
   */
  override fun fromJson(reader: JsonReader): ChargingResponse {
    var batteryStatus: SelectiveStatusResponse<BatteryStatusResponse, EmptyBody>? = null
    var calibrationStatus: SelectiveStatusResponse<CalibrationStatusResponse, EmptyBody>?
    = null
    var chargeMode:
        SelectiveStatusResponse<ChargeModeSettingsResponse, ChargeModeSettingsResponse>? = null
    var chargingCareSettings:
        SelectiveStatusResponse<ChargingCareSettingsResponse, ChargingCareSettingsResponse>? =
        null
    var chargingSettings:
        SelectiveStatusResponse<ChargingSettingsResponse, ChargingSettingsResponse>? = null
    var chargingStatus: SelectiveStatusResponse<ChargingStatusResponse, EmptyBody>? = null
    var plugStatus: SelectiveStatusResponse<PlugStatusResponse, EmptyBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key reassigns its local, so the later value
      // wins.
      when (reader.selectName(this.options)) {
        0 ->
          batteryStatus = this.batteryStatusAdapter.fromJson(reader)
        1 ->
          calibrationStatus = this.calibrationStatusAdapter.fromJson(reader)
        2 ->
          chargeMode = this.chargeModeAdapter.fromJson(reader)
        3 ->
          chargingCareSettings = this.chargingCareSettingsAdapter.fromJson(reader)
        4 ->
          chargingSettings = this.chargingSettingsAdapter.fromJson(reader)
        5 ->
          chargingStatus = this.chargingStatusAdapter.fromJson(reader)
        6 ->
          plugStatus = this.plugStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so an unknown
          // member such as "extra": {"a": 1} is dropped and the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves an enclosing reader positioned just after this object.
    reader.endObject()
    return ChargingResponse(
        batteryStatus = batteryStatus,
        calibrationStatus = calibrationStatus,
        chargeMode = chargeMode,
        chargingCareSettings = chargingCareSettings,
        chargingSettings = chargingSettings,
        chargingStatus = chargingStatus,
        plugStatus = plugStatus
    )
  }

  /**
   * Writes all seven members in options order under their literal names, even when a property is
   * null, and the matching adapter decides what a null produces.
   */
  override fun toJson(writer: JsonWriter, value_: ChargingResponse?) {
    // A null ChargingResponse throws before beginObject, so nothing partial reaches the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batteryStatus")
    this.batteryStatusAdapter.toJson(writer, value_.batteryStatus)
    writer.name("calibrationStatus")
    this.calibrationStatusAdapter.toJson(writer, value_.calibrationStatus)
    writer.name("chargeMode")
    this.chargeModeAdapter.toJson(writer, value_.chargeMode)
    writer.name("chargingCareSettings")
    this.chargingCareSettingsAdapter.toJson(writer, value_.chargingCareSettings)
    writer.name("chargingSettings")
    this.chargingSettingsAdapter.toJson(writer, value_.chargingSettings)
    writer.name("chargingStatus")
    this.chargingStatusAdapter.toJson(writer, value_.chargingStatus)
    writer.name("plugStatus")
    this.plugStatusAdapter.toJson(writer, value_.plugStatus)
    writer.endObject()
  }
}
