/*
 * Maps the Consent object, which has a required boolean decision and a required string id, to and
 * from JSON. Each field can fail in two places: a JSON null throws at once through unexpectedNull,
 * and a missing key throws after endObject through missingProperty. A Consent is therefore built
 * only when both keys appeared with values. Unknown names are skipped, and writing emits decision
 * and then id.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingConsentResponse_TrackingConsentData_ConsentDocument_ConsentDocumentValue_ConsentJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.Consent>() {

  /**
   * Index 0 is "decision" and index 1 is "id"; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decision", "id")

  private val decisionAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "decision")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String =
      buildString(110) { append(
      "GeneratedJsonAdapter(TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.Consent)"
      ) }

  override fun fromJson(reader: JsonReader):
      TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.Consent {
    var decision: Boolean? = null
    var id: String? = null
    reader.beginObject()
    // Example: {"decision":true,"id":"c1","extra":5} matches 0 and 1, returns -1 for "extra" and
    // skips that name and its value, then builds Consent(decision = true, id = "c1").
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> decision = decisionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("decision", "decision", reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks catch keys that never appeared, which the per-field null checks cannot see.
    return TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.Consent(
        decision = decision ?: throw Util.missingProperty("decision", "decision", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
                      value_:
                      TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.Consent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decision")
    decisionAdapter.toJson(writer, value_.decision)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
