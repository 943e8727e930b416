/*
 * Converts SearchCriteria to and from a JSON object whose only recognised key is perimeter,
 * handing the nested object to the Perimeter adapter that Moshi supplies.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PoiSearchRequest_SearchCriteriaJsonAdapter(moshi: Moshi) :
    JsonAdapter<PoiSearchRequest.SearchCriteria>() {

  private val options: JsonReader.Options = JsonReader.Options.of("perimeter")

  private val perimeterAdapter: JsonAdapter<PoiSearchRequest.Perimeter?> =
      moshi.adapter(PoiSearchRequest.Perimeter::class.java, emptySet(), "perimeter")

  /**
   * An object without perimeter, or with only unknown keys, still yields a SearchCriteria whose
   * perimeter is null.
   */
  override fun fromJson(reader: JsonReader): PoiSearchRequest.SearchCriteria {
    var perimeter: PoiSearchRequest.Perimeter? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> perimeter = perimeterAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PoiSearchRequest.SearchCriteria(
        perimeter = perimeter,
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; callers who need that must wrap the
   * adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value: PoiSearchRequest.SearchCriteria?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("perimeter")
    perimeterAdapter.toJson(writer, value.perimeter)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PoiSearchRequest.SearchCriteria").append(')') }
}
