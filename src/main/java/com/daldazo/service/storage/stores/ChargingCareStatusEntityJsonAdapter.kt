/*
 * Converts ChargingCareStatusEntity to and from JSON with Moshi. fromJson walks the object's names
 * and matches each one against the options table. It hands the list value to a nested adapter that
 * the Moshi instance builds for List<ChargingCareStatus>, and that adapter resolves its own
 * adapter for each element. toJson writes the single field through the same nested adapter.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChargingCareStatusEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargingCareStatusEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chargingCareStatusList")

  private val chargingCareStatusListAdapter: JsonAdapter<List<ChargingCareStatus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ChargingCareStatus::class.java), setOf(), "chargingCareStatusList")

  override fun fromJson(reader: JsonReader): ChargingCareStatusEntity {
    var chargingCareStatusList: List<ChargingCareStatus>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the list throws at once instead of being treated as an absent key.
          chargingCareStatusList =
              chargingCareStatusListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "chargingCareStatusList", "chargingCareStatusList", reader)
        }
        -1 -> {
          // Unknown names are skipped together with their values, so extra fields in stored JSON
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here; if the key appears twice, the later value wins.
    return ChargingCareStatusEntity(chargingCareStatusList ?: throw
        Util.missingProperty("chargingCareStatusList", "chargingCareStatusList", reader))
  }

  override fun toJson(writer: JsonWriter, value: ChargingCareStatusEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargingCareStatusList")
    chargingCareStatusListAdapter.toJson(writer, value.chargingCareStatusList)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ChargingCareStatusEntity").append(')') }
}
