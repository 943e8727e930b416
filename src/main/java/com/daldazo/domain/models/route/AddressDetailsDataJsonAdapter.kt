/*
 * Converts AddressDetailsData to and from a JSON object with Moshi, sending every field through
 * one shared String adapter. fromJson walks the object's names, matches each against the options
 * table by index, and keeps the value in a local. The data class is built from those locals only
 * after the object closes. toJson writes all five names in a fixed order and passes each field to
 * the string adapter, whether or not it is null.
 */
package com.daldazo.domain.models.route

import app.di.registration.CommonUtils2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressDetailsDataJsonAdapter(moshi: Moshi,
) : JsonAdapter<AddressDetailsData>() {
  /**
   * The index of each name here is what the when branches in fromJson match on: city is 0 and
   * zipCode is 4, so reordering these names would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city",
      "country", "stateAbbreviation", "street", "zipCode")

  private val stringAdapter: JsonAdapter<String> = CommonUtils2.createAdapter(moshi, String::class.java, "city", "adapter(...)")
  override fun toString(): String = CommonUtils2.builderWithCapacity(40,
      "GeneratedJsonAdapter(AddressDetailsData)")

  override fun fromJson(reader: JsonReader): AddressDetailsData {
    // A field missing from the JSON stays null, so an empty object yields an address with all five
    // fields null.
    var city: String? = null
    var country: String? = null
    var stateAbbreviation: String? = null
    var street: String? = null
    var zipCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        // If a name appears twice, the later value overwrites the earlier one.
        0 -> city = stringAdapter.fromJson(reader)
        1 -> country = stringAdapter.fromJson(reader)
        2 -> stateAbbreviation = stringAdapter.fromJson(reader)
        3 -> street = stringAdapter.fromJson(reader)
        4 -> zipCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return AddressDetailsData(
        city = city,
        country = country,
        stateAbbreviation = stateAbbreviation,
        street = street,
        zipCode = zipCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressDetailsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("stateAbbreviation")
    stringAdapter.toJson(writer, value_.stateAbbreviation)
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.endObject()
  }
}
