/*
 * Converts VehicleTelvaTiaResponse.VehiclesEnrollment to and from a JSON object with a boolean and
 * a string, neither of which may be JSON null. fromJson clears one mask bit per key seen and uses
 * the primary constructor only when both keys appeared, otherwise a cached synthetic
 * default-argument constructor. toJson writes both keys in a fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.telvatia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleTelvaTiaResponse_VehiclesEnrollmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleTelvaTiaResponse.VehiclesEnrollment>() {
  /**
   * Index 0 maps to mask bit 0 and index 1 to bit 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isHg3CapabilitiesAvailable",
      "vin")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isHg3CapabilitiesAvailable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  @Volatile
  private var constructorRef:
      Constructor<VehicleTelvaTiaResponse.VehiclesEnrollment>? = null

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("VehicleTelvaTiaResponse.VehiclesEnrollment").append(')') }

  override fun fromJson(reader: JsonReader): VehicleTelvaTiaResponse.VehiclesEnrollment {
    // Starts as false, not null, because newInstance cannot unbox null into the primitive boolean
    // parameter; when the key is missing, bit 0 stays set and this placeholder is replaced by the
    // default.
    var isHg3CapabilitiesAvailable: Boolean? = false
    var vin: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key fails the read, and the error names both the property and
          // the JSON key.
          isHg3CapabilitiesAvailable = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isHg3CapabilitiesAvailable",
              "isHg3CapabilitiesAvailable", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          vin = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("vin", "vin", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. With only vin present, mask0 is 0xfffffffe,
    // so the code below runs and isHg3CapabilitiesAvailable takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return VehicleTelvaTiaResponse.VehiclesEnrollment(
          isHg3CapabilitiesAvailable!!,
          vin!!
      )
    }
    val localConstructor: Constructor<VehicleTelvaTiaResponse.VehiclesEnrollment> =
        this.constructorRef ?:
        VehicleTelvaTiaResponse.VehiclesEnrollment::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        isHg3CapabilitiesAvailable,
        vin,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: VehicleTelvaTiaResponse.VehiclesEnrollment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isHg3CapabilitiesAvailable")
    booleanAdapter.toJson(writer, value_.isHg3CapabilitiesAvailable)
    writer.name("vin")
    stringAdapter.toJson(writer, value_.vin)
    writer.endObject()
  }
}
