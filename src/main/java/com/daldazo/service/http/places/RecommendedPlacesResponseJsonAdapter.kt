/*
 * Converts the recommended-place JSON object to and from RecommendedPlacesResponse using Moshi.
 * fromJson reads the object's keys once, matches each against nameOptions by position and stores
 * it in a local variable. It builds the response only after the closing brace, and fails if
 * latitude, longitude or id never arrived. toJson writes the six keys back under their JSON names,
 * in the same order as nameOptions. The JSON key "address" carries the plain-text addressText,
 * while "addressDetails" carries the structured address object.
 */
package com.daldazo.service.http.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendedPlacesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedPlacesResponse>() {
  /**
   * The position of each key here is the index selectName returns, so it must stay aligned with
   * the when branches in fromJson: "address" is 0 and "addressDetails" is 5.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("address", "latitude", "longitude", "id",
      "name", "addressDetails")

  private val stringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "addressText")

  /**
   * Built on the primitive double type and shared by latitude and longitude.
   */
  private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, setOf(), "latitude")

  private val idAdapter = moshi.adapter<String?>(String::class.java, setOf(), "id")

  private val addressDetailsAdapter =
      moshi.adapter<AddressDetailsResponse?>(AddressDetailsResponse::class.java, setOf(), "address")

  override fun toString(): String = StringBuilder(47)
      .append("GeneratedJsonAdapter(").append("RecommendedPlacesResponse").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): RecommendedPlacesResponse {
    reader.beginObject()
    var addressText: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var id: String? = null
    var name: String? = null
    var address: AddressDetailsResponse? = null
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins; -1
      // means the key is not in nameOptions.
      when (reader.selectName(nameOptions)) {
        0 -> {
          addressText = stringAdapter.fromJson(reader)
        }
        1 -> {
          latitude = doubleAdapter.fromJson(reader)
          // This handles an explicit JSON null on a required key; a key that is absent altogether
          // is reported only after endObject.
          if (latitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader)
          }
        }
        2 -> {
          longitude = doubleAdapter.fromJson(reader)
          if (longitude == null) {
            throw Util.unexpectedNull("longitude", "longitude", reader)
          }
        }
        3 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
        }
        5 -> {
          address = addressDetailsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-field checks run only after endObject, so the reader has consumed the whole
    // object before missingProperty is thrown for an absent latitude, longitude or id.
    reader.endObject()
    return RecommendedPlacesResponse(
        addressText = addressText,
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        address = address
    )
  }

  /**
   * Every key is always named here; whether keys with a null value actually appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RecommendedPlacesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.addressText)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("addressDetails")
    addressDetailsAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
