/*
 * Converts a CyreTroIdRequest to and from a JSON object with the keys brand, country and
 * partner_number, and one shared String adapter handles all three. fromJson accepts the keys in
 * any order and builds the object only after endObject. toJson writes the three keys in a fixed
 * order.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CyreTroIdRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CyreTroIdRequest>() {
  /**
   * The order here sets the branch numbers in fromJson: 0 is brand, 1 is country and 2 is
   * partner_number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "country",
      "partner_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brand")

  override fun fromJson(reader: JsonReader): CyreTroIdRequest {
    var brand: String? = null
    var country: String? = null
    var partnerNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key that is not in options. If a key repeats, the later value
      // overwrites the earlier one, so the last value wins.
      when (reader.selectName(options)) {
        0 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
            reader)
        1 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        2 -> partnerNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerNumber",
            "partner_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that holds JSON null already failed through unexpectedNull. A key that is absent fails
    // here through missingProperty, so all three keys are required.
    return CyreTroIdRequest(
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        partnerNumber = partnerNumber ?: throw Util.missingProperty("partnerNumber",
            "partner_number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CyreTroIdRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    stringAdapter.toJson(writer, value.brand)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("partner_number")
    stringAdapter.toJson(writer, value.partnerNumber)
    writer.endObject()
  }

  /**
   * The 45 is only a starting capacity for the StringBuilder.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CyreTroIdRequest").append(')') }
}
