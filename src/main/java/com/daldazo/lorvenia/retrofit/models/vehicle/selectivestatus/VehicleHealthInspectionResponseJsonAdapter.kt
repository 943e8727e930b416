/*
 * Converts VehicleHealthInspectionResponse to and from a JSON object whose only known key is
 * maintenanceStatus. The value goes through one adapter for
 * SelectiveStatusResponse<MaintenanceStatusResponse, EmptyBody>, resolved once when this adapter
 * is built; every other key is skipped when reading.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleHealthInspectionResponseJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<VehicleHealthInspectionResponse>() {
  override fun toString(): String =
    buildString (capacity = ("GeneratedJsonAdapter(" + "VehicleHealthInspectionResponse" + ")").length) {
      append("GeneratedJsonAdapter(").append("VehicleHealthInspectionResponse").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("maintenanceStatus")

  private val maintenanceStatusAdapter:
          JsonAdapter<SelectiveStatusResponse<MaintenanceStatusResponse, EmptyBody>?> =
    moshi.adapter(
      Types.newParameterizedType(
        SelectiveStatusResponse::class.java,
        MaintenanceStatusResponse::class.java,
        EmptyBody::class.java,
        ),
      emptySet(),
      "maintenanceStatus",
      )

  override fun fromJson(reader: JsonReader): VehicleHealthInspectionResponse {
    var maintenanceStatus: SelectiveStatusResponse<MaintenanceStatusResponse,
            EmptyBody
            >? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key and an explicit null give the same result, a null maintenanceStatus; the
        // last of repeated keys wins.
        0 -> maintenanceStatus = maintenanceStatusAdapter.fromJson(reader)
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
    }
    }
    reader.endObject()
    return VehicleHealthInspectionResponse(
      maintenanceStatus = maintenanceStatus,
      )
  }

  override fun toJson(writer: JsonWriter, value: VehicleHealthInspectionResponse?) {
    // A null top-level value is rejected; nullSafe() must wrap this adapter to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("maintenanceStatus")
    maintenanceStatusAdapter.toJson(writer, value.maintenanceStatus)

    writer.endObject()
  }
}
