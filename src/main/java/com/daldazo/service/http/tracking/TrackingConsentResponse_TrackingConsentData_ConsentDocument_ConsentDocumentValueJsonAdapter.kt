/*
 * Reads and writes ConsentDocumentValue with four fields. consentRequired and versionDetails are
 * mandatory: an explicit JSON null fails at once through unexpectedNull, and an absent key fails
 * after the object closes through missingProperty. consent and documentId are optional and stay
 * null when missing or null. Unknown names are skipped, so extra fields in the response do not
 * break parsing. Writing always emits all four names in a fixed order and passes each property to
 * its own adapter unchanged.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingConsentResponse_TrackingConsentData_ConsentDocument_ConsentDocumentValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue>() {

  /**
   * The order of these names sets the indices matched in fromJson: 0 consentRequired, 1
   * versionDetails, 2 consent, 3 documentId. Reordering this list without also changing the when
   * branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentRequired", "versionDetails",
      "consent", "documentId")

  private val consentRequiredAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "consentRequired")

  private val versionDetailsAdapter: JsonAdapter<TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.VersionDetails> =
      moshi.adapter(TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.VersionDetails::class.java,
      emptySet(), "versionDetails")

  private val consentAdapter: JsonAdapter<TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.Consent> =
      moshi.adapter(TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.Consent::class.java,
      emptySet(), "consent")

  private val documentIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "documentId")

  override fun toString(): String =
      buildString(102) { append(
      "GeneratedJsonAdapter(TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue)"
      ) }

  override fun fromJson(reader: JsonReader):
      TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue {
    // The locals start as null, so after the loop null means the key never appeared; a repeated
    // key keeps its last value.
    var consentRequired: Boolean? = null
    var versionDetails:
        TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.VersionDetails? =
        null
    var consent:
        TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue.Consent? =
        null
    var documentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis check turns a JSON null for a required field into an error that names the
        // field and the reader's path.
        0 -> consentRequired = consentRequiredAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consentRequired", "consentRequired", reader)
        1 -> versionDetails = versionDetailsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("versionDetails", "versionDetails", reader)
        // There is no null check here, because consent is optional and a JSON null simply leaves
        // it null.
        2 -> consent = consentAdapter.fromJson(reader)
        3 -> documentId = documentIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue(
        consentRequired = consentRequired ?: throw
            Util.missingProperty("consentRequired", "consentRequired", reader),
        versionDetails = versionDetails ?: throw Util.missingProperty("versionDetails",
            "versionDetails", reader),
        consent = consent,
        documentId = documentId
    )
  }

  override fun toJson(writer: JsonWriter,
                      value_:
                      TrackingConsentResponse.TrackingConsentData.ConsentDocument.ConsentDocumentValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentRequired")
    consentRequiredAdapter.toJson(writer, value_.consentRequired)
    writer.name("versionDetails")
    versionDetailsAdapter.toJson(writer, value_.versionDetails)
    // The names consent and documentId are written even when their property is null, so the output
    // always carries all four keys.
    writer.name("consent")
    consentAdapter.toJson(writer, value_.consent)
    writer.name("documentId")
    documentIdAdapter.toJson(writer, value_.documentId)
    writer.endObject()
  }
}
