/*
 * Converts between JSON objects and VehicleSuccessStatusResponse as a Moshi JsonAdapter. The
 * constructor looks up one nested adapter per distinct value type from the given Moshi, and both
 * fromJson and toJson hand each key's value to those adapters. A single CommandStatusResponse
 * adapter serves all eight keys ending in RequestStatus. Reading matches keys against the options
 * table by index, so the table order and the when branches in fromJson must stay aligned. Writing
 * emits the same 22 keys in that same order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.daldazo.service.http.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.ClimaTimerResponse

class VehicleSuccessStatusResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<VehicleSuccessStatusResponse>() {
  /**
   * Each name's position here is the index selectName returns, so entry 8, chargeMode, lands in
   * branch 8; inserting or reordering a name shifts every later branch. Two keys differ from the
   * property they fill: chargeMode fills chargeModeSettings, and climatisationTimersRequestStatus
   * fills climatisationTimerRequestStatus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lightsStatus", "accessStatus", 
      "batteryStatus", "lvBatteryStatus", "capabilityStatus", "userCapabilitiesRequestStatus", 
      "chargingStatus", "chargingRequestStatus", "chargeMode", "chargeModeRequestStatus", 
      "chargingSettings", "chargingSettingsRequestStatus", "climatisationStatus", 
      "climatisationRequestStatus", "climatisationSettings", "climatisationSettingsRequestStatus",
      "climatisationTimer", "climatisationTimersRequestStatus", "veldeRenRequestStatus",
      "plugStatus", "rangeStatus", "target")

  /**
   * Each nested adapter is resolved once at construction and reused on every call. The third
   * argument is the field name Moshi puts in lookup error messages, not the JSON key that is
   * matched.
   */
  private val lightsStatusAdapter: JsonAdapter<LightsStatusResponse?> = moshi.adapter(
      LightsStatusResponse::class.java, emptySet(), "lightsStatus")

  private val accessStatusAdapter: JsonAdapter<AccessStatusResponse?> = moshi.adapter(
      AccessStatusResponse::class.java, emptySet(), "accessStatus")

  private val batteryStatusAdapter: JsonAdapter<BatteryStatusResponse?> = moshi.adapter(
      BatteryStatusResponse::class.java, emptySet(), "batteryStatus")

  private val lowVoltageBatteryStatusAdapter: JsonAdapter<LowVoltageBatteryStatusResponse?> =
      moshi.adapter(LowVoltageBatteryStatusResponse::class.java, emptySet(), "lvBatteryStatus")

  private val capabilityStatusAdapter: JsonAdapter<CapabilityStatusResponse?> = moshi.adapter(
      CapabilityStatusResponse::class.java, emptySet(), "capabilityStatus")

  /**
   * Shared by eight keys, at indices 5, 7, 9, 11, 13, 15, 17 and 18 of options, so changing its
   * type affects every one of them.
   */
  private val commandStatusAdapter: JsonAdapter<CommandStatusResponse?> = moshi.adapter(
      CommandStatusResponse::class.java, emptySet(), "userCapabilitiesRequestStatus")

  private val chargingStatusAdapter: JsonAdapter<ChargingStatusResponse?> = moshi.adapter(
      ChargingStatusResponse::class.java, emptySet(), "chargingStatus")

  /**
   * The name given here is chargeModeSettings, while the key read and written is chargeMode. This
   * string only shapes error text and does not decide which key matches.
   */
  private val chargeModeSettingsAdapter: JsonAdapter<ChargeModeSettingsResponse?> =
      moshi.adapter(ChargeModeSettingsResponse::class.java, emptySet(), "chargeModeSettings")

  private val chargingSettingsAdapter: JsonAdapter<ChargingSettingsResponse?> = moshi.adapter(
      ChargingSettingsResponse::class.java, emptySet(), "chargingSettings")

  private val climatisationStatusAdapter: JsonAdapter<ClimatisationStatusResponse?> =
      moshi.adapter(ClimatisationStatusResponse::class.java, emptySet(), "climatisationStatus")

  private val climatisationSettingsAdapter: JsonAdapter<ClimatisationSettingsResponse?> =
      moshi.adapter(ClimatisationSettingsResponse::class.java, emptySet(), 
      "climatisationSettings")

  private val climatisationTimerAdapter: JsonAdapter<ClimaTimerResponse?> = moshi.adapter(
      ClimaTimerResponse::class.java, emptySet(), "climatisationTimer")

  private val plugStatusAdapter: JsonAdapter<PlugStatusResponse?> = moshi.adapter(
      PlugStatusResponse::class.java, emptySet(), "plugStatus")

  private val rangeStatusAdapter: JsonAdapter<RangeStatusResponse?> = moshi.adapter(
      RangeStatusResponse::class.java, emptySet(), "rangeStatus")

  private val targetAdapter: JsonAdapter<TargetResponse?> = moshi.adapter(
      TargetResponse::class.java, emptySet(), "target")

  /**
   * Capacity 50 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 28 for
   * VehicleSuccessStatusResponse and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("VehicleSuccessStatusResponse").append(')')
  }

  /**
   * Every property starts as null and stays null when its key is absent, so an empty object {}
   * yields a response with all 22 properties null, and no key is required. If a key repeats, the
   * later value overwrites the earlier one because each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): VehicleSuccessStatusResponse {
      var lightsStatus: LightsStatusResponse? = null
      var accessStatus: AccessStatusResponse? = null
      var batteryStatus: BatteryStatusResponse? = null
      var lvBatteryStatus: LowVoltageBatteryStatusResponse? = null
      var capabilityStatus: CapabilityStatusResponse? = null
      var commandStatusResponse: CommandStatusResponse? = null
      var chargingStatus: ChargingStatusResponse? = null
      var chargingStatusResponse: CommandStatusResponse? = null
      var chargeModeSettings: ChargeModeSettingsResponse? = null
      var chargeModeStatusResponse: CommandStatusResponse? = null
      var chargingSettings: ChargingSettingsResponse? = null
      var chargingSettingsStatusResponse: CommandStatusResponse? = null
      var climatisationStatus: ClimatisationStatusResponse? = null
      var climatisationStatusResponse: CommandStatusResponse? = null
      var climatisationSettings: ClimatisationSettingsResponse? = null
      var climatisationSettingsStatusResponse: CommandStatusResponse? = null
      var climatisationTimer: ClimaTimerResponse? = null
      var climatisationTimerStatusResponse: CommandStatusResponse? = null
      var veldeRenStatusResponse: CommandStatusResponse? = null
      var plugStatus: PlugStatusResponse? = null
      var rangeStatus: RangeStatusResponse? = null
      var target: TargetResponse? = null
      // The reader must sit at the start of a JSON object, since beginObject fails on any other
      // token.
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns 0 to 21 for a known key and -1 for any other, so these branches
          // cover every result. For example, in {"chargeMode":{...},"extra":1} the first name
          // gives 8 and the second gives -1.
          when (reader.selectName(options)) {
              0 -> {
                  lightsStatus = lightsStatusAdapter.fromJson(reader)
              }

              1 -> {
                  accessStatus = accessStatusAdapter.fromJson(reader)
              }

              2 -> {
                  batteryStatus = batteryStatusAdapter.fromJson(reader)
              }

              3 -> {
                  lvBatteryStatus = lowVoltageBatteryStatusAdapter.fromJson(reader)
              }

              4 -> {
                  capabilityStatus = capabilityStatusAdapter.fromJson(reader)
              }

              5 -> {
                  // The same commandStatusAdapter fills eight different locals, and the branch
                  // index alone decides which local receives the value.
                  commandStatusResponse = commandStatusAdapter.fromJson(reader)
              }

              6 -> {
                  chargingStatus = chargingStatusAdapter.fromJson(reader)
              }

              7 -> {
                  chargingStatusResponse = commandStatusAdapter.fromJson(reader)
              }

              8 -> {
                  chargeModeSettings = chargeModeSettingsAdapter.fromJson(reader)
              }

              9 -> {
                  chargeModeStatusResponse = commandStatusAdapter.fromJson(reader)
              }

              10 -> {
                  chargingSettings = chargingSettingsAdapter.fromJson(reader)
              }

              11 -> {
                  chargingSettingsStatusResponse = commandStatusAdapter.fromJson(reader)
              }

              12 -> {
                  climatisationStatus = climatisationStatusAdapter.fromJson(reader)
              }

              13 -> {
                  climatisationStatusResponse = commandStatusAdapter.fromJson(reader)
              }

              14 -> {
                  climatisationSettings = climatisationSettingsAdapter.fromJson(reader)
              }

              15 -> {
                  climatisationSettingsStatusResponse = commandStatusAdapter.fromJson(reader)
              }

              16 -> {
                  climatisationTimer = climatisationTimerAdapter.fromJson(reader)
              }

              17 -> {
                  climatisationTimerStatusResponse = commandStatusAdapter.fromJson(reader)
              }

              18 -> {
                  veldeRenStatusResponse = commandStatusAdapter.fromJson(reader)
              }

              19 -> {
                  plugStatus = plugStatusAdapter.fromJson(reader)
              }

              20 -> {
                  rangeStatus = rangeStatusAdapter.fromJson(reader)
              }

              21 -> {
                  target = targetAdapter.fromJson(reader)
              }

              -1 -> {
                  // selectName leaves an unmatched name unconsumed, so skipName must come first.
                  // skipValue then skips the whole value, nested objects included, which leaves
                  // the loop positioned on the next name.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // Consumes the closing brace, leaving the reader just past this object for whatever the
      // caller reads next.
      reader.endObject()
      // Locals map onto constructor parameters by name; several carry different names from their
      // parameters, for example commandStatusResponse becomes userCapabilitiesRequestStatus.
      return VehicleSuccessStatusResponse(
          lightsStatus = lightsStatus, 
          accessStatus = accessStatus, 
          batteryStatus = batteryStatus, 
          lvBatteryStatus = lvBatteryStatus, 
          capabilityStatus = capabilityStatus, 
          userCapabilitiesRequestStatus = commandStatusResponse, 
          chargingStatus = chargingStatus, 
          chargingRequestStatus = chargingStatusResponse, 
          chargeModeSettings = chargeModeSettings, 
          chargeModeRequestStatus = chargeModeStatusResponse, 
          chargingSettings = chargingSettings, 
          chargingSettingsRequestStatus = chargingSettingsStatusResponse, 
          climatisationStatus = climatisationStatus, 
          climatisationRequestStatus = climatisationStatusResponse, 
          climatisationSettings = climatisationSettings, 
          climatisationSettingsRequestStatus = climatisationSettingsStatusResponse, 
          climatisationTimer = climatisationTimer, 
          climatisationTimerRequestStatus = climatisationTimerStatusResponse, 
          veldeRenRequestStatus = veldeRenStatusResponse, 
          plugStatus = plugStatus, 
          rangeStatus = rangeStatus, 
          target = target
      )
  }

  /**
   * Only a null top-level value is rejected, and a caller that must write null has to wrap this
   * adapter with nullSafe(). A null property inside the value is passed to its nested adapter as
   * is, and all 22 keys are written on every call.
   */
  override fun toJson(writer: JsonWriter, value_: VehicleSuccessStatusResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys go out in the same order as options and with the same spellings fromJson matches,
      // including chargeMode and climatisationTimersRequestStatus.
      writer.beginObject()
      writer.name("lightsStatus")
      lightsStatusAdapter.toJson(writer, value_.lightsStatus)
      writer.name("accessStatus")
      accessStatusAdapter.toJson(writer, value_.accessStatus)
      writer.name("batteryStatus")
      batteryStatusAdapter.toJson(writer, value_.batteryStatus)
      writer.name("lvBatteryStatus")
      lowVoltageBatteryStatusAdapter.toJson(writer, value_.lvBatteryStatus)
      writer.name("capabilityStatus")
      capabilityStatusAdapter.toJson(writer, value_.capabilityStatus)
      writer.name("userCapabilitiesRequestStatus")
      commandStatusAdapter.toJson(writer, value_.userCapabilitiesRequestStatus)
      writer.name("chargingStatus")
      chargingStatusAdapter.toJson(writer, value_.chargingStatus)
      writer.name("chargingRequestStatus")
      commandStatusAdapter.toJson(writer, value_.chargingRequestStatus)
      writer.name("chargeMode")
      chargeModeSettingsAdapter.toJson(writer, value_.chargeModeSettings)
      writer.name("chargeModeRequestStatus")
      commandStatusAdapter.toJson(writer, value_.chargeModeRequestStatus)
      writer.name("chargingSettings")
      chargingSettingsAdapter.toJson(writer, value_.chargingSettings)
      writer.name("chargingSettingsRequestStatus")
      commandStatusAdapter.toJson(writer, value_.chargingSettingsRequestStatus)
      writer.name("climatisationStatus")
      climatisationStatusAdapter.toJson(writer, value_.climatisationStatus)
      writer.name("climatisationRequestStatus")
      commandStatusAdapter.toJson(writer, value_.climatisationRequestStatus)
      writer.name("climatisationSettings")
      climatisationSettingsAdapter.toJson(writer, value_.climatisationSettings)
      writer.name("climatisationSettingsRequestStatus")
      commandStatusAdapter.toJson(writer, value_.climatisationSettingsRequestStatus)
      writer.name("climatisationTimer")
      climatisationTimerAdapter.toJson(writer, value_.climatisationTimer)
      writer.name("climatisationTimersRequestStatus")
      commandStatusAdapter.toJson(writer, value_.climatisationTimerRequestStatus)
      writer.name("veldeRenRequestStatus")
      commandStatusAdapter.toJson(writer, value_.veldeRenRequestStatus)
      writer.name("plugStatus")
      plugStatusAdapter.toJson(writer, value_.plugStatus)
      writer.name("rangeStatus")
      rangeStatusAdapter.toJson(writer, value_.rangeStatus)
      writer.name("target")
      targetAdapter.toJson(writer, value_.target)
      writer.endObject()
  }
}
