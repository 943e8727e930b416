/*
 * Serializes UpdateTrackingConsentRequest, which is the body of the consent update PUT, as an
 * object with consentId and decision, and can also parse that object back. Both fields are
 * required: a JSON null throws at once through unexpectedNull, and a missing key throws after
 * endObject through missingProperty. Unknown names are skipped, and writing always emits consentId
 * and then decision.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateTrackingConsentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateTrackingConsentRequest>() {

  /**
   * Index 0 is consentId and index 1 is decision, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentId", "decision")

  private val consentIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "consentId")

  private val decisionAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "decision")

  override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(UpdateTrackingConsentRequest)") }

  override fun fromJson(reader: JsonReader): UpdateTrackingConsentRequest {
    // Example: {"decision":false} leaves consentId null after the loop, so the constructor call
    // throws missingProperty for consentId.
    var consentId: String? = null
    var decision: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consentId = consentIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consentId", "consentId", reader)
        1 -> decision = decisionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("decision", "decision", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are ignored, so the parsed request holds only the two known fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateTrackingConsentRequest(
        consentId = consentId ?: throw Util.missingProperty("consentId", "consentId", reader),
        decision = decision ?: throw Util.missingProperty("decision", "decision", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateTrackingConsentRequest?) {
    // Only non-null requests can be written; a nullable context needs this adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentId")
    consentIdAdapter.toJson(writer, value_.consentId)
    writer.name("decision")
    decisionAdapter.toJson(writer, value_.decision)
    writer.endObject()
  }
}
