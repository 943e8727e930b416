package com.daldazo.domain.repository

import com.squareup.moshi.JsonClass
import com.daldazo.ui.profile.settings.consents.ActionName
import com.daldazo.ui.profile.settings.consents.ModalPageName
import com.daldazo.ui.profile.settings.consents.SettingsPageName

/**
 * Every event carries a schema name fixed at construction.
 */
abstract class AnalyticsEvent(val schema: String) {

    /** Events about the user's consents. */
    abstract class Consent(schema: String) : AnalyticsEvent(schema) {

        /**
         * A change of the tracking-consent toggle. Moshi reads the adapter
         * AnalyticsEvent_Consent_TrackingConsentJsonAdapter; the property names are the JSON keys.
         */
        @JsonClass(generateAdapter = true)
        data class TrackingConsent(
            val settingsPageName: SettingsPageName,
            val modalPageName: ModalPageName,
            val actionName: ActionName,
        ) : Consent(SCHEMA) {
            companion object {
                const val SCHEMA = "consent_event"
            }
        }
    }
}
