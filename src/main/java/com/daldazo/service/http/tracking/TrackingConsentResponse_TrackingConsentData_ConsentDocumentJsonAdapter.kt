/*
 * Converts between JSON and ConsentDocument, whose only property is a nullable list of
 * ConsentDocumentValue items. Reading walks the object's names, passes the "value" array to a list
 * adapter obtained from Moshi, skips every other name and builds the document. Writing emits a
 * single "value" field through the same list adapter.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TrackingConsentResponse_TrackingConsentData_ConsentDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingConsentResponse.TrackingConsentData.ConsentDocument>() {

  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * The list type is nullable, so an absent "value" key leaves the property null instead of
   * failing.
   */
  private val valueAdapter: JsonAdapter<List<TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue::class.java), emptySet(), "value")

  override fun toString(): String = buildString(81) { append("GeneratedJsonAdapter(TrackingConsentResponse.TrackingConsentData.ConsentDocument)") }

  override fun fromJson(reader: JsonReader): TrackingConsentResponse.TrackingConsentData.ConsentDocument {
    // Starts as null, so after the loop null means "value" was never seen; a repeated key
    // overwrites the earlier list.
    var value: List<TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options: 0 for "value", or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> value = valueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other":1} skips "other" and returns a ConsentDocument with value null.
    return TrackingConsentResponse.TrackingConsentData.ConsentDocument(
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackingConsentResponse.TrackingConsentData.ConsentDocument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
