/*
 * Decodes the search reply by reading the JSON key data through Moshi's DataResponse adapter into
 * poisData and ignoring every other key; encoding writes that single key back.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PoiSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PoiSearchResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataResponseAdapter: JsonAdapter<DataResponse?> =
      moshi.adapter(DataResponse::class.java, emptySet(), "poisData")

  /**
   * A body that lacks data, such as an empty object, decodes to a PoiSearchResponse whose poisData
   * is null instead of failing.
   */
  override fun fromJson(reader: JsonReader): PoiSearchResponse {
    var data: DataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PoiSearchResponse(
        poisData = data,
    )
  }

  override fun toJson(writer: JsonWriter, value: PoiSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataResponseAdapter.toJson(writer, value.poisData)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type, which is what appears when the adapter is
   * printed.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PoiSearchResponse").append(')') }
}
