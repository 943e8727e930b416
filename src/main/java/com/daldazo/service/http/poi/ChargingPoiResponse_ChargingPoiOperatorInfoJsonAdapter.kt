/*
 * Reads and writes the operator block of a charging POI, an object with optional id, name and
 * phoneNumber strings. fromJson fills in whichever of the three keys appear, skips any others and
 * builds the result after the closing brace. For example, an empty object {} yields all three as
 * null. toJson writes the three keys back in the same order.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingPoiResponse_ChargingPoiOperatorInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingPoiResponse.ChargingPoiOperatorInfo>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("id", "name", "phoneNumber")

  /**
   * One nullable String adapter serves all three properties, so none of them is ever required.
   */
  private val stringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "id")

  override fun toString(): String =
      StringBuilder(65)
          .append("GeneratedJsonAdapter(").append("ChargingPoiResponse.ChargingPoiOperatorInfo")
          .append(')')
          .toString()

  override fun fromJson(reader: JsonReader): ChargingPoiResponse.ChargingPoiOperatorInfo {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var phoneNumber: String? = null
    while (reader.hasNext()) {
      // Returns the key's position in nameOptions, or -1 for an unknown key. For -1 both the name
      // and the value are skipped, so the reader stays lined up on the next key.
      when (reader.selectName(nameOptions)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChargingPoiResponse.ChargingPoiOperatorInfo(id = id, name = name, phoneNumber =
        phoneNumber)
  }

  /**
   * A null value is refused here; callers that need to write a null operator must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter,
      value_: ChargingPoiResponse.ChargingPoiOperatorInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
