/*
 * Converts VoucherList to and from JSON and hands the array to Moshi's List adapter, which
 * converts each element through the Voucher adapter. Unlike the Voucher and VoucherListResponse
 * adapters, reading here insists on a non-null keyVoucher.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [VoucherList].
 */
public class VoucherListJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyVoucher")

  private val listOfVoucherAdapter: JsonAdapter<List<Voucher>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Voucher::class.java),
      emptySet(), "keyVoucher")

  /**
   * 33 is 21 prefix characters, plus 11 for VoucherList, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VoucherList").append(')') }

  public override fun fromJson(reader: JsonReader): VoucherList {
    var keyVoucher: List<Voucher>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for keyVoucher is rejected at once with the exception from
        // Util.unexpectedNull, which names the property and the reader path.
        0 -> keyVoucher = listOfVoucherAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("keyVoucher", "keyVoucher", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with no keyVoucher key at all fails here through Util.missingProperty instead, while
    // an empty array still passes and yields an empty list.
    return VoucherList(
        keyVoucher = keyVoucher ?: throw Util.missingProperty("keyVoucher", "keyVoucher", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VoucherList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyVoucher")
    listOfVoucherAdapter.toJson(writer, value_.keyVoucher)
    writer.endObject()
  }
}
