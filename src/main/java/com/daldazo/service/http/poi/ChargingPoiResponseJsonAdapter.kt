/*
 * Maps a charging point-of-interest JSON object to ChargingPoiResponse and back through Moshi.
 * fromJson accepts keys in any order and routes each, by its index in nameOptions, to one of a few
 * shared adapters. It keeps the values in local variables until the object closes. Only address is
 * required: an explicit null for it fails at once, and its absence fails after the object is fully
 * read. Every other key may be missing or null and passes through as null. toJson writes all
 * fourteen keys in nameOptions order, with the operatorInfo property written under the
 * "cpoiOperatorInfo" key.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.base.AddressResponse

class ChargingPoiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingPoiResponse>() {
  /**
   * These positions are the indexes matched by the when in fromJson, from 0 for "id" to 13 for
   * "weChargePartner"; adding or reordering a key means renumbering those branches.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("id", "address", "authTypes",
      "chargingPower", "chargingSpots", "cpoiOperatorInfo", "distance", "favorite", "filteredOut",
      "latitude", "longitude", "name", "vwGroupPartners", "weChargePartner")

  private val stringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "id")

  private val addressAdapter =
      moshi.adapter<AddressResponse?>(AddressResponse::class.java, setOf(), "address")

  /**
   * A List<String> adapter, also reused for vwGroupPartners because both keys hold lists of
   * strings.
   */
  private val authTypesAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "authTypes")

  /**
   * Uses the boxed Double so it can return null; shared by chargingPower, distance, latitude and
   * longitude.
   */
  private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, setOf(), "chargingPower")

  private val chargingSpotsAdapter = moshi.adapter<List<ChargingPoiResponse.ChargingSpotResponse>>(Types.newParameterizedType(List::class.java, ChargingPoiResponse.ChargingSpotResponse::class.java), setOf(), "chargingSpots")

  private val operatorInfoAdapter =
      moshi.adapter<ChargingPoiResponse.ChargingPoiOperatorInfo?>(ChargingPoiResponse.ChargingPoiOperatorInfo::class.java, setOf(),
      "operatorInfo")

  /**
   * Uses the boxed Boolean and is shared by favorite, filteredOut and weChargePartner; an absent
   * or null value leaves the property null rather than false.
   */
  private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(), "favorite")

  override fun toString(): String = StringBuilder(41)
      .append("GeneratedJsonAdapter(").append("ChargingPoiResponse").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): ChargingPoiResponse {
    reader.beginObject()
    var id: String? = null
    var address: AddressResponse? = null
    var authTypes: List<String>? = null
    var chargingPower: Double? = null
    var chargingSpots: List<ChargingPoiResponse.ChargingSpotResponse>? = null
    var operatorInfo: ChargingPoiResponse.ChargingPoiOperatorInfo? = null
    var distance: Double? = null
    var favorite: Boolean? = null
    var filteredOut: Boolean? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    var vwGroupPartners: List<String>? = null
    var weChargePartner: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
        }
        1 -> {
          address = addressAdapter.fromJson(reader)
          // address is the only key whose null value is rejected here; a missing address key is
          // caught instead when the response is built.
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }
        }
        2 -> {
          authTypes = authTypesAdapter.fromJson(reader)
        }
        3 -> {
          chargingPower = doubleAdapter.fromJson(reader)
        }
        4 -> {
          chargingSpots = chargingSpotsAdapter.fromJson(reader)
        }
        // The JSON key at this index is "cpoiOperatorInfo", not "operatorInfo".
        5 -> {
          operatorInfo = operatorInfoAdapter.fromJson(reader)
        }
        6 -> {
          distance = doubleAdapter.fromJson(reader)
        }
        7 -> {
          favorite = booleanAdapter.fromJson(reader)
        }
        8 -> {
          filteredOut = booleanAdapter.fromJson(reader)
        }
        9 -> {
          latitude = doubleAdapter.fromJson(reader)
        }
        10 -> {
          longitude = doubleAdapter.fromJson(reader)
        }
        11 -> {
          name = stringAdapter.fromJson(reader)
        }
        12 -> {
          // Index 12 is "vwGroupPartners", decoded with the same string-list adapter as authTypes.
          vwGroupPartners = authTypesAdapter.fromJson(reader)
        }
        13 -> {
          weChargePartner = booleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before the response is built, so an absent address is reported only once
    // the whole object has been consumed; a key seen twice keeps its last value.
    reader.endObject()
    return ChargingPoiResponse(
        id = id,
        address = address ?: throw Util.missingProperty("address", "address", reader),
        authTypes = authTypes,
        chargingPower = chargingPower,
        chargingSpots = chargingSpots,
        operatorInfo = operatorInfo,
        distance = distance,
        favorite = favorite,
        filteredOut = filteredOut,
        latitude = latitude,
        longitude = longitude,
        name = name,
        vwGroupPartners = vwGroupPartners,
        weChargePartner = weChargePartner
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChargingPoiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("authTypes")
    authTypesAdapter.toJson(writer, value_.authTypes)
    writer.name("chargingPower")
    doubleAdapter.toJson(writer, value_.chargingPower)
    writer.name("chargingSpots")
    chargingSpotsAdapter.toJson(writer, value_.chargingSpots)
    // Written under the same JSON name the reader expects, so operatorInfo survives a round trip
    // through toJson and fromJson.
    writer.name("cpoiOperatorInfo")
    operatorInfoAdapter.toJson(writer, value_.operatorInfo)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("favorite")
    booleanAdapter.toJson(writer, value_.favorite)
    writer.name("filteredOut")
    booleanAdapter.toJson(writer, value_.filteredOut)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("vwGroupPartners")
    authTypesAdapter.toJson(writer, value_.vwGroupPartners)
    writer.name("weChargePartner")
    booleanAdapter.toJson(writer, value_.weChargePartner)
    writer.endObject()
  }
}
