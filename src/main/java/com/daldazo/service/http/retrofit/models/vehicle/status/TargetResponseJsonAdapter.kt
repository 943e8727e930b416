/*
 * Converts between JSON objects and TargetResponse, which has eight optional list-valued keys. At
 * construction it asks Moshi for one adapter per key, typed as a List of TargetNewSettingsResponse
 * parameterized by that key's body type. Moshi then supplies the wrapper adapter with that body
 * type as its single type argument. fromJson fills one local per key by matching names against
 * options by index, and toJson writes all eight keys in a fixed order. Unlike the wrapper adapter,
 * nothing here is required: an absent key leaves its property null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.ChargingProfileTargetResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.ClimaTimerResponse

class TargetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TargetResponse>() {
  /**
   * Position i in this list is branch i in fromJson. Position 5 is chargeModeState, the JSON name
   * of chargeModeSettingsStatus, so reordering these names without the branches would put values
   * into the wrong property.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("climatisationSettings",
      "chargingSettings", "climatisationStatus", "climaTimer", "veldeRenStatus",
      "chargeModeState", "garsaRenStatus", "chargingStatus")

  /**
   * The runtime Type built here is List<TargetNewSettingsResponse<ClimatisationSettingsResponse>>,
   * because a java.lang.reflect.Type carries no Kotlin nullability; the ? on the body type in the
   * declaration has no effect on the lookup.
   */
  @JvmField
  val climatisationSettingsAdapter: JsonAdapter<List<TargetNewSettingsResponse<ClimatisationSettingsResponse?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(TargetNewSettingsResponse::class.java,
      ClimatisationSettingsResponse::class.java)), emptySet(), "climatisationSettings")

  @JvmField
  val chargingSettingsAdapter: JsonAdapter<List<TargetNewSettingsResponse<ChargingSettingsResponse?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(TargetNewSettingsResponse::class.java,
      ChargingSettingsResponse::class.java)), emptySet(), "chargingSettings")

  @JvmField
  val climatisationStatusAdapter: JsonAdapter<List<TargetNewSettingsResponse<ClimatisationStatusResponse?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(TargetNewSettingsResponse::class.java,
      ClimatisationStatusResponse::class.java)), emptySet(), "climatisationStatus")

  @JvmField
  val climaTimerAdapter: JsonAdapter<List<TargetNewSettingsResponse<ClimaTimerResponse?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(TargetNewSettingsResponse::class.java,
      ClimaTimerResponse::class.java)), emptySet(), "climaTimer")

  @JvmField
  val veldeRenStatusAdapter: JsonAdapter<List<TargetNewSettingsResponse<ChargingProfileTargetResponse?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(TargetNewSettingsResponse::class.java,
      ChargingProfileTargetResponse::class.java)), emptySet(), "veldeRenStatus")

  @JvmField
  val chargeModeSettingsStatusAdapter: JsonAdapter<List<TargetNewSettingsResponse<ChargeModeSettingsResponse?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(TargetNewSettingsResponse::class.java,
      ChargeModeSettingsResponse::class.java)), emptySet(), "chargeModeSettingsStatus")

  /**
   * This and every other list adapter follow the same pattern: the outer List type wraps a wrapper
   * type whose single argument is the body class for that key.
   */
  @JvmField
  val garsaRenStatusAdapter: JsonAdapter<List<TargetNewSettingsResponse<LowVoltageBatteryStatusResponse?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(TargetNewSettingsResponse::class.java,
      LowVoltageBatteryStatusResponse::class.java)), emptySet(), "garsaRenStatus")

  /**
   * Any::class.java as the body type makes Moshi read each body as an untyped value: maps, lists,
   * strings, numbers or booleans.
   */
  @JvmField
  val chargingStatusAdapter: JsonAdapter<List<TargetNewSettingsResponse<Any?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(TargetNewSettingsResponse::class.java, Any::class.java)),
      emptySet(), "chargingStatus")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TargetResponse").append(')')
    }

  /**
   * Each local starts as null and stays null if its key never appears, because no missingProperty
   * check follows the loop.
   */
  override fun fromJson(reader: JsonReader): TargetResponse {
    var climatisationSettings_: List<TargetNewSettingsResponse<ClimatisationSettingsResponse?>>? =
        null
    var chargingSettings_: List<TargetNewSettingsResponse<ChargingSettingsResponse?>>? = null
    var climatisationStatus_: List<TargetNewSettingsResponse<ClimatisationStatusResponse?>>? = null
    var climaTimer_: List<TargetNewSettingsResponse<ClimaTimerResponse?>>? = null
    var veldeRenStatus_: List<TargetNewSettingsResponse<ChargingProfileTargetResponse?>>? =
        null
    var chargeModeSettingsStatus_:
        List<TargetNewSettingsResponse<ChargeModeSettingsResponse?>>? = null
    var garsaRenStatus_: List<TargetNewSettingsResponse<LowVoltageBatteryStatusResponse?>>? =
        null
    var chargingStatus_: List<TargetNewSettingsResponse<Any?>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key replaces its earlier value, and unknown keys are skipped with their values;
      // for example {"foo":1,"climaTimer":[]} yields an empty climaTimer list and null for the
      // other seven properties.
      when (reader.selectName(options)) {
        0 -> climatisationSettings_ = climatisationSettingsAdapter.fromJson(reader)
        1 -> chargingSettings_ = chargingSettingsAdapter.fromJson(reader)
        2 -> climatisationStatus_ = climatisationStatusAdapter.fromJson(reader)
        3 -> climaTimer_ = climaTimerAdapter.fromJson(reader)
        4 -> veldeRenStatus_ = veldeRenStatusAdapter.fromJson(reader)
        5 -> chargeModeSettingsStatus_ = chargeModeSettingsStatusAdapter.fromJson(reader)
        6 -> garsaRenStatus_ = garsaRenStatusAdapter.fromJson(reader)
        7 -> chargingStatus_ = chargingStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace before the constructor runs, so a malformed object
    // fails before any TargetResponse is built.
    reader.endObject()
    return TargetResponse(
        climatisationSettings = climatisationSettings_,
        chargingSettings = chargingSettings_,
        climatisationStatus = climatisationStatus_,
        climaTimer = climaTimer_,
        veldeRenStatus = veldeRenStatus_,
        chargeModeSettingsStatus = chargeModeSettingsStatus_,
        garsaRenStatus = garsaRenStatus_,
        chargingStatus = chargingStatus_
    )
  }

  override fun toJson(writer: JsonWriter, value_: TargetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // writer.name is called for all eight keys whatever their values, so how a null property is
    // written is left to its list adapter.
    writer.beginObject()
    writer.name("climatisationSettings")
    climatisationSettingsAdapter.toJson(writer, value_.climatisationSettings)
    writer.name("chargingSettings")
    chargingSettingsAdapter.toJson(writer, value_.chargingSettings)
    writer.name("climatisationStatus")
    climatisationStatusAdapter.toJson(writer, value_.climatisationStatus)
    writer.name("climaTimer")
    climaTimerAdapter.toJson(writer, value_.climaTimer)
    writer.name("veldeRenStatus")
    veldeRenStatusAdapter.toJson(writer, value_.veldeRenStatus)
    // The key written is chargeModeState, not the property name, which matches options position 5
    // so the output reads back into the same property.
    writer.name("chargeModeState")
    chargeModeSettingsStatusAdapter.toJson(writer, value_.chargeModeSettingsStatus)
    writer.name("garsaRenStatus")
    garsaRenStatusAdapter.toJson(writer, value_.garsaRenStatus)
    writer.name("chargingStatus")
    chargingStatusAdapter.toJson(writer, value_.chargingStatus)
    writer.endObject()
  }
}
