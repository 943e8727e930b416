/*
 * Converts VoucherListResponse to and from JSON, handing its single keyVoucherList value to the
 * VoucherList adapter. Because the property is nullable, reading accepts a body without that key.
 * A list that is present must still pass VoucherListJsonAdapter's required keyVoucher check.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [VoucherListResponse].
 */
public class VoucherListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VoucherListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyVoucherList")

  private val nullableVoucherListAdapter: JsonAdapter<VoucherList?> =
      moshi.adapter(VoucherList::class.java, emptySet(), "keyVoucherList")

  /**
   * 41 is 21 prefix characters, plus 19 for VoucherListResponse, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VoucherListResponse").append(')') }

  public override fun fromJson(reader: JsonReader): VoucherListResponse {
    var keyVoucherList: VoucherList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any failure inside the nested object, such as a missing or null keyVoucher, propagates
        // out of this call.
        0 -> keyVoucherList = nullableVoucherListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VoucherListResponse(
        keyVoucherList = keyVoucherList
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VoucherListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyVoucherList")
    // A null keyVoucherList is passed to the delegate to write rather than checked here.
    nullableVoucherListAdapter.toJson(writer, value_.keyVoucherList)
    writer.endObject()
  }
}
