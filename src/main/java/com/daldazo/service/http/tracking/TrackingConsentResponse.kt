/*
 * Describes a tracking consent response: data holds a consent document whose value is a list of
 * entries. Each entry says whether consent is required, which version details it refers to and any
 * decision already recorded.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingConsentResponse(
    val data: TrackingConsentData
) {
    @JsonClass(generateAdapter = true)
    data class TrackingConsentData(
        val consentDocument: ConsentDocument
    ) {
        /**
         * The list may be null as well as empty, so callers must handle both cases.
         */
        @JsonClass(generateAdapter = true)
        data class ConsentDocument(
            val value: List<ConsentDocumentValue>?
        ) {
            @JsonClass(generateAdapter = true)
            data class ConsentDocumentValue(
                val consentRequired: Boolean,
                val versionDetails: VersionDetails,
                val consent: Consent?,
                val documentId: String?
            ) {
                @JsonClass(generateAdapter = true)
                data class VersionDetails(
                    val id: String
                )

                @JsonClass(generateAdapter = true)
                data class Consent(
                    val decision: Boolean,
                    val id: String
                )
            }
        }
    }
}
