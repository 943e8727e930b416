/*
 * Reads and writes VehicleRoleChangeData as a JSON object with the keys vehicleVin and pushType.
 * While scanning keys, fromJson collects both strings in nullable locals and skips unknown keys.
 * Only after endObject does it check that both were found. toJson emits the two keys in that
 * order.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.di.registration.CommonUtils2

class VehicleRoleChangeDataJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleRoleChangeData>() {
  /**
   * Index 0 maps to vehicleVin and index 1 to pushType in the when below; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vehicleVin", "pushType")

  private val stringAdapter: JsonAdapter<String> =
      CommonUtils2.classAdapter(moshi, String::class.java, "vehicleVin", "adapter(...)")

  override fun toString(): String =
      CommonUtils2.builderWithCapacity(43, "GeneratedJsonAdapter(VehicleRoleChangeData)")

  override fun fromJson(reader: JsonReader): VehicleRoleChangeData {
    reader.beginObject()
    var vehicleVin: String? = null
    var pushType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull rather than leaving the field unset.
        0 -> vehicleVin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleVin",
            "vehicleVin", reader)

        1 -> pushType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushType",
            "pushType", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys throw missingProperty, e.g. {"vehicleVin":"a"} fails on pushType.
    return VehicleRoleChangeData(
        vehicleVin = vehicleVin ?: throw Util.missingProperty("vehicleVin", "vehicleVin", reader),
        pushType = pushType ?: throw Util.missingProperty("pushType", "pushType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehicleRoleChangeData?) {
    // Nullable values must go through nullSafe(), because this adapter rejects null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicleVin")
    stringAdapter.toJson(writer, value_.vehicleVin)
    writer.name("pushType")
    stringAdapter.toJson(writer, value_.pushType)
    writer.endObject()
  }
}
