/*
 * Reads and writes ConsentRequestsResponses as a JSON object whose only field, responses, is
 * handed to a Moshi adapter for List<ConsentRequestResponse>. Unknown names are skipped while
 * reading. A null responses value throws at once, and an absent one throws after endObject, so
 * every decoded object holds a list.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ConsentRequestsResponsesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentRequestsResponses>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("responses")

  private val responsesAdapter: JsonAdapter<List<ConsentRequestResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConsentRequestResponse::class.java), emptySet(), "responses")

  /**
   * 46 = 21 for the prefix + 24 for ConsentRequestsResponses + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConsentRequestsResponses").append(')') }

  override fun fromJson(reader: JsonReader): ConsentRequestsResponses {
    var result0: List<ConsentRequestResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // When the responses key is repeated, only the last list is kept.
        0 -> result0 = responsesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("responses", "responses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (result0 == null) {
      throw Util.missingProperty("responses", "responses", reader)
    }

    return ConsentRequestsResponses(result0)
  }

  /**
   * A null value is rejected here; callers that need null support wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ConsentRequestsResponses?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responses")
    responsesAdapter.toJson(writer, value_.responses)
    writer.endObject()
  }
}
