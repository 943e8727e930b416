/*
 * Turns ConsentRequests into a JSON object with one consentRequests array and back, handing the
 * list itself to a Moshi adapter for List<ConsentRequest>. fromJson walks the object's names once,
 * skips any name it does not know, and throws when the array is missing or null. toJson writes
 * that single field.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ConsentRequestsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentRequests>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("consentRequests")

  private val consentRequestsAdapter: JsonAdapter<List<ConsentRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConsentRequest::class.java),
      emptySet(), "consentRequests")

  /**
   * The capacity 37 is the exact length: 21 characters for the prefix, 15 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ConsentRequests").append(')') }

  override fun fromJson(reader: JsonReader): ConsentRequests {
    var result0: List<ConsentRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // If consentRequests appears more than once, each occurrence overwrites result0, so the
        // last list wins.
        0 -> result0 = consentRequestsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("consentRequests", "consentRequests", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An object with no consentRequests key, such as {}, ends up here; an explicit null has
    // already thrown above.
    if (result0 == null) {
      throw Util.missingProperty("consentRequests", "consentRequests", reader)
    }

    return ConsentRequests(result0)
  }

  override fun toJson(writer: JsonWriter, value_: ConsentRequests?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentRequests")
    consentRequestsAdapter.toJson(writer, value_.consentRequests)
    writer.endObject()
  }
}
