/*
 * Converts one connector entry of a charging spot between JSON and ChargingSpotConnector. All four
 * properties are optional: fromJson leaves any absent or null key as null and discards keys it
 * does not recognise. The price key holds a list, and each element is decoded by whatever adapter
 * the Moshi instance supplies for ChargingSpotConnectorPrice. toJson writes the four keys in the
 * order of nameOptions.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChargingPoiResponse_ChargingSpotConnectorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingPoiResponse.ChargingSpotConnector>() {
  /**
   * The order here gives the indexes 0 to 3 used in fromJson, and it must match the when branches.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("chargingPower", "connectorId",
      "plugType", "price")

  private val chargingPowerAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, setOf(), "chargingPower")

  /**
   * Shared by connectorId and plugType.
   */
  private val stringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "connectorId")

  /**
   * Built from a parameterized List type, so Moshi looks up an element adapter for the price class
   * instead of treating it as a raw list.
   */
  private val priceAdapter = moshi.adapter<List<ChargingPoiResponse.ChargingSpotConnectorPrice>>(Types.newParameterizedType(List::class.java, ChargingPoiResponse.ChargingSpotConnectorPrice::class.java), setOf(), "price")

  override fun toString(): String = StringBuilder(63)
      .append("GeneratedJsonAdapter(").append("ChargingPoiResponse.ChargingSpotConnector")
      .append(')')
      .toString()

  override fun fromJson(reader: JsonReader): ChargingPoiResponse.ChargingSpotConnector {
    reader.beginObject()
    var chargingPower: Double? = null
    var connectorId: String? = null
    var plugType: String? = null
    var price: List<ChargingPoiResponse.ChargingSpotConnectorPrice>? = null
    while (reader.hasNext()) {
      // Repeated keys are not rejected; a later value replaces an earlier one.
      when (reader.selectName(nameOptions)) {
        0 -> {
          chargingPower = chargingPowerAdapter.fromJson(reader)
        }
        1 -> {
          connectorId = stringAdapter.fromJson(reader)
        }
        2 -> {
          plugType = stringAdapter.fromJson(reader)
        }
        3 -> {
          price = priceAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name so the reader moves to the next key, even
          // when the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChargingPoiResponse.ChargingSpotConnector(
        chargingPower = chargingPower,
        connectorId = connectorId,
        plugType = plugType,
        price = price
    )
  }

  /**
   * Throws only when the connector itself is null; null properties inside it are passed on to the
   * field adapters.
   */
  override fun toJson(writer: JsonWriter,
      value_: ChargingPoiResponse.ChargingSpotConnector?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargingPower")
    chargingPowerAdapter.toJson(writer, value_.chargingPower)
    writer.name("connectorId")
    stringAdapter.toJson(writer, value_.connectorId)
    writer.name("plugType")
    stringAdapter.toJson(writer, value_.plugType)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
