/*
 * Converts VehicleCapabilitiesCache to and from a JSON object with the fields vin and response.
 * Field names are matched by index through the options table. Values are handled by a String
 * adapter and a CapabilitiesResponse adapter, both taken from the same Moshi instance. Reading
 * fails when vin is absent or null, while an absent response becomes null. Unknown fields are
 * skipped.
 */
package com.daldazo.repository.vehicle.capabilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesLocalDataSource.VehicleCapabilitiesCache
import com.daldazo.service.http.vehicle.capabilities.CapabilitiesResponse

@Suppress("NAME_SHADOWING", "DEPRECATION")
class VehicleCapabilitiesLocalDataSource_VehicleCapabilitiesCacheJsonAdapter(moshi: Moshi) :
  JsonAdapter<VehicleCapabilitiesCache>() {

  /**
   * The order matters: selectName returns 0 for vin and 1 for response, which must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin",
      "response")

  private val vinAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "vin")

  private val responseAdapter: JsonAdapter<CapabilitiesResponse?> =
      moshi.adapter<CapabilitiesResponse?>(CapabilitiesResponse::class.java, emptySet(), "response")

  override fun toString(): String =
      buildString(81) {
        append("GeneratedJsonAdapter")
        append('(')
        append("VehicleCapabilitiesLocalDataSource.VehicleCapabilitiesCache")
        append(')')
      }

  override fun fromJson(reader: JsonReader): VehicleCapabilitiesCache {
    var vin: String? = null
    var response: CapabilitiesResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for vin fails right away; a vin that never appears is caught after
        // the loop instead.
        0 -> vin = vinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        1 -> response = responseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"vin":"X"} gives response = null, while {"response":null} throws because vin was
    // never set.
    return VehicleCapabilitiesCache(
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
        response = response,
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehicleCapabilitiesCache?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    vinAdapter.toJson(writer, value_.vin)
    writer.name("response")
    responseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
