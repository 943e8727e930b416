/*
 * Converts a CyreTroRequest to and from a JSON object that holds a dealer object and a vin string.
 * Keys may arrive in any order. Unknown keys are skipped, together with their whole value. toJson
 * writes dealer first and then vin.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CyreTroRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CyreTroRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dealer", "vin")

  /**
   * The nested dealer object is read and written by the CyreTroIdRequest adapter.
   */
  private val dealerAdapter: JsonAdapter<CyreTroIdRequest> =
      moshi.adapter(CyreTroIdRequest::class.java, emptySet(), "dealer")

  private val vinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

  override fun fromJson(reader: JsonReader): CyreTroRequest {
    var dealer: CyreTroIdRequest? = null
    var vin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch 0 is dealer and branch 1 is vin, following the order in options. Skipping on -1
      // also drops a nested object under an unknown key.
      when (reader.selectName(options)) {
        0 -> dealer = dealerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealer", "dealer",
            reader)
        1 -> vin = vinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required. For example, the input {"vin":"X"} reaches this point with dealer
    // still null and throws missingProperty for dealer.
    return CyreTroRequest(
        dealer = dealer ?: throw Util.missingProperty("dealer", "dealer", reader),
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CyreTroRequest?) {
    // A null value is rejected and never written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dealer")
    dealerAdapter.toJson(writer, value.dealer)
    writer.name("vin")
    vinAdapter.toJson(writer, value.vin)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CyreTroRequest").append(')') }
}
