/*
 * Reads and writes TrackingConsentData, the object under data, and passes its single key
 * consentDocument to the ConsentDocument adapter from Moshi. fromJson scans every key, keeps
 * consentDocument and skips the others. It builds the result only after endObject, so a missing
 * key is found only once the whole object has been read. toJson writes exactly one key.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.tracking.TrackingConsentResponse.TrackingConsentData
import com.daldazo.service.http.tracking.TrackingConsentResponse.TrackingConsentData.ConsentDocument
import java.io.IOException

class TrackingConsentResponse_TrackingConsentDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingConsentData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("consentDocument")

    private val consentDocumentAdapter: JsonAdapter<ConsentDocument> = moshi.adapter<ConsentDocument>(ConsentDocument::class.java, emptySet(), "consentDocument")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TrackingConsentData {
        var consentDocument: ConsentDocument? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is consentDocument, the only entry in options. An explicit null value
                // throws at once instead of being treated as absent.
                0 -> consentDocument = (consentDocumentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("consentDocument", "consentDocument", reader))


                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} gets here with consentDocument still null and throws a
        // missing-property error.
        return TrackingConsentData(
            consentDocument = consentDocument
                ?: throw Util.missingProperty("consentDocument", "consentDocument", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TrackingConsentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consentDocument")
        consentDocumentAdapter.toJson(writer, value_.consentDocument)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrackingConsentResponse.TrackingConsentData)"
}
