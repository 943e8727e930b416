/*
 * Maps one tariff entry of a connector's price list between JSON and ChargingSpotConnectorPrice.
 * The object holds two numeric fees and three strings, all optional, so fromJson never fails
 * because a key is missing. It fills local variables by key index and builds the result after
 * endObject. Unknown keys are skipped together with their values. toJson writes all five keys back
 * in nameOptions order.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingPoiResponse_ChargingSpotConnectorPriceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingPoiResponse.ChargingSpotConnectorPrice>() {
  /**
   * Index 0 is "baseFee" and index 4 is "transactionFee"; both fees go through the same double
   * adapter.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("baseFee", "currency",
      "tariffId", "tariffName", "transactionFee")

  /**
   * Uses the boxed Double, so an absent or null fee stays null instead of becoming 0.0.
   */
  private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, setOf(), "baseFee")

  /**
   * Shared by currency, tariffId and tariffName.
   */
  private val stringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "currency")

  override fun toString(): String = StringBuilder(68)
      .append("GeneratedJsonAdapter(").append("ChargingPoiResponse.ChargingSpotConnectorPrice")
      .append(')')
      .toString()

  override fun fromJson(reader: JsonReader): ChargingPoiResponse.ChargingSpotConnectorPrice {
    reader.beginObject()
    var baseFee: Double? = null
    var currency: String? = null
    var tariffId: String? = null
    var tariffName: String? = null
    var transactionFee: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        0 -> {
          baseFee = doubleAdapter.fromJson(reader)
        }
        1 -> {
          currency = stringAdapter.fromJson(reader)
        }
        2 -> {
          tariffId = stringAdapter.fromJson(reader)
        }
        3 -> {
          tariffName = stringAdapter.fromJson(reader)
        }
        4 -> {
          transactionFee = doubleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the enclosing reader carries on with whatever
    // follows this object.
    reader.endObject()
    return ChargingPoiResponse.ChargingSpotConnectorPrice(
        baseFee = baseFee,
        currency = currency,
        tariffId = tariffId,
        tariffName = tariffName,
        transactionFee = transactionFee
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ChargingPoiResponse.ChargingSpotConnectorPrice?) {
    // A null entry cannot be written through this adapter directly; it has to be wrapped with
    // nullSafe() for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseFee")
    doubleAdapter.toJson(writer, value_.baseFee)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("tariffId")
    stringAdapter.toJson(writer, value_.tariffId)
    writer.name("tariffName")
    stringAdapter.toJson(writer, value_.tariffName)
    writer.name("transactionFee")
    doubleAdapter.toJson(writer, value_.transactionFee)
    writer.endObject()
  }
}
