/*
 * Converts VersionDetails, which carries only a required string id, to and from JSON. Reading
 * skips every name except "id" and requires that key to be present and non-null. Writing emits an
 * object with just the id.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingConsentResponse_TrackingConsentData_ConsentDocument_ConsentDocumentValue_VersionDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.VersionDetails>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String =
      buildString(117) { append(
      "GeneratedJsonAdapter(TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.VersionDetails)"
      ) }

  override fun fromJson(reader: JsonReader):
      TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.VersionDetails {
    // Null here after the loop means no "id" key was read.
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"id":null} fails here with unexpectedNull, while {} gets past the loop and
        // fails below with missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value are skipped, so nested objects under unknown keys
          // are passed over entirely.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated "id" key keeps the last value read.
    return TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.VersionDetails(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
                      value_:
                      TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.VersionDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
