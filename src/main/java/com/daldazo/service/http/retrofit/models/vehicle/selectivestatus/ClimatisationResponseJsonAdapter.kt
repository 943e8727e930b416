/*
 * Reads and writes ClimatisationResponse as a JSON object with Moshi. Each of the six members goes
 * to an adapter resolved once in the constructor for its SelectiveStatusResponse parameterization.
 * fromJson matches keys through the options table into nullable locals and then calls the
 * constructor, while toJson walks the properties in that same order. The table's indices and the
 * when branches must stay aligned, since an index maps straight to a local.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import compose.ComposeErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationStatus
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingStatus
import com.daldazo.service.http.retrofit.models.vehicle.status.ClimatisationSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ClimatisationSettingsTargetBodyResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ClimatisationStatusResponse
import app.di.registration.CommonUtils2

class ClimatisationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClimatisationResponse>() {
  /**
   * Positions run from climatisationSettings at 0 to hybridCarAuxiliaryHeatingStatus at 5, so a
   * new member must be appended here and given a branch with the same index in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("climatisationSettings",
      "climatisationStatus", "windowHeatingStatus", "auxiliaryHeatingStatus",
      "activeVentilationStatus", "hybridCarAuxiliaryHeatingStatus")

  /**
   * Both type arguments are kept, so the lookup sees ClimatisationSettingsTargetBodyResponse in
   * the second slot rather than a raw SelectiveStatusResponse.
   */
  private val climatisationSettingsAdapter:
      JsonAdapter<SelectiveStatusResponse<ClimatisationSettingsResponse,
      ClimatisationSettingsTargetBodyResponse>> =
      ComposeErrors.adapter(moshi, Types.newParameterizedType(
      SelectiveStatusResponse::class.java, ClimatisationSettingsResponse::class.java,
      ClimatisationSettingsTargetBodyResponse::class.java),
      "climatisationSettings", "adapter(...)")

  /**
   * The second slot is ClimatisationStatusTargetBodyResponse from this package, whereas the
   * settings member takes its target body type from the status package.
   */
  private val climatisationStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<ClimatisationStatusResponse,
      ClimatisationStatusTargetBodyResponse>> = ComposeErrors.adapter(moshi,
      Types.newParameterizedType(SelectiveStatusResponse::class.java,
      ClimatisationStatusResponse::class.java,
      ClimatisationStatusTargetBodyResponse::class.java),
      "climatisationStatus", "adapter(...)")

  private val windowHeatingStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<WindowHeatingStatusListResponse, EmptyBody>> =
      ComposeErrors.adapter(moshi, Types.newParameterizedType(SelectiveStatusResponse::class.java,
      WindowHeatingStatusListResponse::class.java, EmptyBody::class.java),
      "windowHeatingStatus", "adapter(...)")

  private val auxiliaryHeatingStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<AuxiliaryHeatingStatus,
      EmptyBody>> = ComposeErrors.adapter(moshi, Types.newParameterizedType(
      SelectiveStatusResponse::class.java, AuxiliaryHeatingStatus::class.java,
      EmptyBody::class.java), "auxiliaryHeatingStatus", "adapter(...)")

  private val activeVentilationStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<ActiveVentilationStatus,
      EmptyBody>> = ComposeErrors.adapter(moshi, Types.newParameterizedType(SelectiveStatusResponse::class.java,
      ActiveVentilationStatus::class.java, EmptyBody::class.java),
      "activeVentilationStatus", "adapter(...)")

  /**
   * Both slots are EmptyBody, so this member carries no typed payload, yet it still needs an
   * adapter so its key is consumed and written like the others.
   */
  private val hybridCarAuxiliaryHeatingStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<EmptyBody,
      EmptyBody>> = ComposeErrors.adapter(moshi, Types.newParameterizedType(
      SelectiveStatusResponse::class.java, EmptyBody::class.java, EmptyBody::class.java),
      "hybridCarAuxiliaryHeatingStatus", "adapter(...)")

  /**
   * 43 is the literal's length: 21 for "GeneratedJsonAdapter(", 21 for "ClimatisationResponse" and
   * 1 for ")".
   */
  override fun toString(): String =
    CommonUtils2.buildString(43, "GeneratedJsonAdapter(ClimatisationResponse)")

  /**
   * Builds a ClimatisationResponse from one JSON object, where keys may come in any order and any
   * key left out stays null, so {} gives six null properties.
   */
  override fun fromJson(reader: JsonReader): ClimatisationResponse {
    var climatisationSettings:
        SelectiveStatusResponse<ClimatisationSettingsResponse,
        ClimatisationSettingsTargetBodyResponse>? =
        null
    var climatisationStatus:
        SelectiveStatusResponse<ClimatisationStatusResponse,
        ClimatisationStatusTargetBodyResponse>? = null
    var windowHeatingStatus:
        SelectiveStatusResponse<WindowHeatingStatusListResponse, EmptyBody>? = null
    var auxiliaryHeatingStatus:
        SelectiveStatusResponse<AuxiliaryHeatingStatus, EmptyBody>? = null
    var activeVentilationStatus:
        SelectiveStatusResponse<ActiveVentilationStatus, EmptyBody>? = null
    var hybridCarAuxiliaryHeatingStatus:
        SelectiveStatusResponse<EmptyBody, EmptyBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key reassigns its local, so the last occurrence wins; for example, two
      // windowHeatingStatus entries keep only the second.
      when (reader.selectName(this.options)) {
        0 ->
          climatisationSettings = this.climatisationSettingsAdapter.fromJson(reader)
        1 ->
          climatisationStatus = this.climatisationStatusAdapter.fromJson(reader)
        2 ->
          windowHeatingStatus = this.windowHeatingStatusAdapter.fromJson(reader)
        3 ->
          auxiliaryHeatingStatus = this.auxiliaryHeatingStatusAdapter.fromJson(reader)
        4 ->
          activeVentilationStatus = this.activeVentilationStatusAdapter.fromJson(reader)
        5 ->
          hybridCarAuxiliaryHeatingStatus = this.hybridCarAuxiliaryHeatingStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested arrays and objects included, puts the reader at the
          // following key for the next pass of the loop.
          reader.skipValue()
        }
      }
    }
    // Closing the object here leaves the reader just after the brace, which an enclosing adapter
    // needs to continue.
    reader.endObject()
    return ClimatisationResponse(
        climatisationSettings = climatisationSettings,
        climatisationStatus = climatisationStatus,
        windowHeatingStatus = windowHeatingStatus,
        auxiliaryHeatingStatus = auxiliaryHeatingStatus,
        activeVentilationStatus = activeVentilationStatus,
        hybridCarAuxiliaryHeatingStatus = hybridCarAuxiliaryHeatingStatus
    )
  }

  /**
   * Emits every member in options order, even when the property is null, and the matching adapter
   * decides what a null produces.
   */
  override fun toJson(writer: JsonWriter, value_: ClimatisationResponse?) {
    // Rejects a null response before beginObject, so nothing partial reaches the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! " + "Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("climatisationSettings")
    this.climatisationSettingsAdapter.toJson(writer, value_.climatisationSettings)
    writer.name("climatisationStatus")
    this.climatisationStatusAdapter.toJson(writer, value_.climatisationStatus)
    writer.name("windowHeatingStatus")
    this.windowHeatingStatusAdapter.toJson(writer, value_.windowHeatingStatus)
    writer.name("auxiliaryHeatingStatus")
    this.auxiliaryHeatingStatusAdapter.toJson(writer, value_.auxiliaryHeatingStatus)
    writer.name("activeVentilationStatus")
    this.activeVentilationStatusAdapter.toJson(writer, value_.activeVentilationStatus)
    writer.name("hybridCarAuxiliaryHeatingStatus")
    this.hybridCarAuxiliaryHeatingStatusAdapter.toJson(writer,
        value_.hybridCarAuxiliaryHeatingStatus)
    writer.endObject()
  }
}
