/*
 * Reads and writes ChargeModeSettingsResponse as a JSON object through Moshi. fromJson walks the
 * object key by key and hands each value to the string or string-list adapter chosen by its
 * options index. toJson writes both keys in a fixed order, so the options order and the when
 * branches must stay in step.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.chargemode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ChargeModeSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChargeModeSettingsResponse>() {
  /**
   * Index 0 is preferredChargeMode and index 1 is availableElreFen; selectName returns these
   * positions, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preferredChargeMode",
      "availableElreFen")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "preferredChargeMode")

  /**
   * A parameterized List<String> type is passed so Moshi resolves an adapter that knows the
   * element type rather than a raw List.
   */
  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "availableElreFen")

  public override fun fromJson(reader: JsonReader): ChargeModeSettingsResponse {
    var preferredChargeMode: String? = null
    var availableElreFen: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Either key may be missing, which leaves its local null; a repeated key keeps the last
      // value read.
      when (reader.selectName(options)) {
        0 -> preferredChargeMode = stringAdapter.fromJson(reader)
        1 -> availableElreFen = stringListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChargeModeSettingsResponse(
        preferredChargeMode = preferredChargeMode,
        availableElreFen = availableElreFen,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChargeModeSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferredChargeMode")
    stringAdapter.toJson(writer, value_.preferredChargeMode)
    writer.name("availableElreFen")
    stringListAdapter.toJson(writer, value_.availableElreFen)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ChargeModeSettingsResponse").append(')') }
}
