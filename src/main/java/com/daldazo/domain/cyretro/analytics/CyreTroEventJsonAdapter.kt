/*
 * Reads and writes CyreTroEvent as a JSON object with the key name and the four service_partner_*
 * keys. fromJson gathers each known key into a local while skipping unknown keys, and builds the
 * event only after the closing brace, so key order does not matter. name must be present and
 * non-null, while the partner fields may be absent or null. toJson writes all five keys every
 * time, with JSON null for partner fields that are null.
 */
package com.daldazo.domain.cyretro.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CyreTroEventJsonAdapter(moshi: Moshi) :
  JsonAdapter<CyreTroEvent>() {
  /**
   * The position of each name sets the index from 0 to 4 that selectName returns in fromJson, so
   * reordering these names needs the same change in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "service_partner_name", "service_partner_id", "service_partner_country",
      "service_partner_brand")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cyreTroName")

  override fun fromJson(reader: JsonReader): CyreTroEvent {
    var name: String? = null
    var cyreTroName: String? = null
    var cyreTroId: String? = null
    var cyreTroCountry: String? = null
    var cyreTroBrand: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null for name fails here, while a name key that never appears fails
        // only after endObject.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> cyreTroName = nullableStringAdapter.fromJson(reader)
        2 -> cyreTroId = nullableStringAdapter.fromJson(reader)
        3 -> cyreTroCountry = nullableStringAdapter.fromJson(reader)
        4 -> cyreTroBrand = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // A result of -1 means the key is not in options, so both the name and its whole value,
          // even a nested object, are skipped to keep the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CyreTroEvent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        cyreTroName = cyreTroName, cyreTroId = cyreTroId,
        cyreTroCountry = cyreTroCountry, cyreTroBrand = cyreTroBrand)
  }

  override fun toJson(writer: JsonWriter, value_: CyreTroEvent?) {
    if (value_ == null) {
      // A null event is refused rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("service_partner_name")
    nullableStringAdapter.toJson(writer, value_.cyreTroName)
    writer.name("service_partner_id")
    nullableStringAdapter.toJson(writer, value_.cyreTroId)
    writer.name("service_partner_country")
    nullableStringAdapter.toJson(writer, value_.cyreTroCountry)
    writer.name("service_partner_brand")
    nullableStringAdapter.toJson(writer, value_.cyreTroBrand)
    writer.endObject()
  }

  /**
   * The capacity of 41 is 21 for "GeneratedJsonAdapter(", 19 for "CyreTroEvent" and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("CyreTroEvent").append(')')
  }
}
