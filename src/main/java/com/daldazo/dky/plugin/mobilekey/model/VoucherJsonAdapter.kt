/*
 * Converts Voucher to and from a JSON object, and Moshi finds it by name because Voucher sets
 * generateAdapter = true. Reading matches keys against a fixed table and fills ten local variables
 * before building the object. Writing emits the same ten names in a fixed order through three
 * delegate adapters taken from Moshi when this adapter is constructed.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [Voucher].
 */
public class VoucherJsonAdapter(moshi: Moshi) : JsonAdapter<Voucher>() {
  /**
   * selectName returns a position in this list, so keyVoucherId is 0 and
   * voucherExpirationTimestamp is 9; changing the order means changing the when branches in
   * fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyVoucherId", "vin",
      "state", "transactionId", "partNo", "timestampCreated", "timestampAssigned", "timestampUsed", "timestampReturned", "voucherExpirationTimestamp")

  /**
   * The boxed Integer type lets the delegate yield null, and the last argument labels the lookup
   * in Moshi's error messages.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "keyVoucherId")

  /**
   * One String adapter serves all nine string fields and is labelled with vin, the first field
   * that uses it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vin")

  private val voucherStateAdapter: JsonAdapter<VoucherState?> =
      moshi.adapter(VoucherState::class.java, emptySet(), "state")

  /**
   * 29 is the exact length of the result: 21 prefix characters, 7 for Voucher and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Voucher").append(')') }

  /**
   * A missing key just leaves its variable null, and a repeated key keeps its last value because
   * each branch reassigns.
   */
  public override fun fromJson(reader: JsonReader): Voucher {
    var keyVoucherId: Int? = null
    var vin: String? = null
    var state: VoucherState? = null
    var transactionId: String? = null
    var partNo: String? = null
    var timestampCreated: String? = null
    var timestampAssigned: String? = null
    var timestampUsed: String? = null
    var timestampReturned: String? = null
    var voucherExpirationTimestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> keyVoucherId = intAdapter.fromJson(reader)
        1 -> vin = stringAdapter.fromJson(reader)
        2 -> state = voucherStateAdapter.fromJson(reader)
        3 -> transactionId = stringAdapter.fromJson(reader)
        4 -> partNo = stringAdapter.fromJson(reader)
        5 -> timestampCreated = stringAdapter.fromJson(reader)
        6 -> timestampAssigned = stringAdapter.fromJson(reader)
        7 -> timestampUsed = stringAdapter.fromJson(reader)
        8 -> timestampReturned = stringAdapter.fromJson(reader)
        9 -> voucherExpirationTimestamp = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName drops it and skipValue then
          // discards its value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Voucher(
        keyVoucherId = keyVoucherId,
        vin = vin,
        state = state,
        transactionId = transactionId,
        partNo = partNo,
        timestampCreated = timestampCreated,
        timestampAssigned = timestampAssigned,
        timestampUsed = timestampUsed,
        timestampReturned = timestampReturned,
        voucherExpirationTimestamp = voucherExpirationTimestamp
    )
  }

  /**
   * All ten names are written even when a value is null; whether those pairs appear in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Voucher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyVoucherId")
    intAdapter.toJson(writer, value_.keyVoucherId)
    writer.name("vin")
    stringAdapter.toJson(writer, value_.vin)
    writer.name("state")
    voucherStateAdapter.toJson(writer, value_.state)
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("partNo")
    stringAdapter.toJson(writer, value_.partNo)
    writer.name("timestampCreated")
    stringAdapter.toJson(writer, value_.timestampCreated)
    writer.name("timestampAssigned")
    stringAdapter.toJson(writer, value_.timestampAssigned)
    writer.name("timestampUsed")
    stringAdapter.toJson(writer, value_.timestampUsed)
    writer.name("timestampReturned")
    stringAdapter.toJson(writer, value_.timestampReturned)
    writer.name("voucherExpirationTimestamp")
    stringAdapter.toJson(writer, value_.voucherExpirationTimestamp)
    writer.endObject()
  }
}
