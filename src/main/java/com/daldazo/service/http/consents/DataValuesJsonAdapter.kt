/*
 * Maps DataValues to a JSON object with a single values array and back, using a Moshi adapter for
 * List<Values> for the elements. Decoding skips other names and requires values to be present and
 * non-null. Encoding always emits exactly that one field.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DataValuesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataValues>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("values")

  private val valuesAdapter: JsonAdapter<List<Values>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Values::class.java), emptySet(),
      "values")

  /**
   * 32 is exact: 21 for the prefix, 10 for DataValues and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DataValues").append(')') }

  override fun fromJson(reader: JsonReader): DataValues {
    var result0: List<Values>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        0 -> result0 = valuesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("values", "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"other":1} has its field skipped and then fails here.
    if (result0 == null) {
      throw Util.missingProperty("values", "values", reader)
    }

    return DataValues(result0)
  }

  override fun toJson(writer: JsonWriter, value_: DataValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // An empty list is written as {"values":[]}.
    writer.beginObject()
    writer.name("values")
    valuesAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
