/*
 * Converts the consent tracking event to and from a JSON object with three required fields.
 * Reading matches each field name against options by index and passes the value to the enum
 * adapter obtained from moshi. It fails when a field is null or absent. Writing emits the three
 * fields in a fixed order.
 */
package com.daldazo.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.ui.profile.settings.consents.ActionName
import com.daldazo.ui.profile.settings.consents.ModalPageName
import com.daldazo.ui.profile.settings.consents.SettingsPageName

/** Reads and writes [AnalyticsEvent.Consent.TrackingConsent]; the enums go by their constant names. */
class AnalyticsEvent_Consent_TrackingConsentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsEvent.Consent.TrackingConsent>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns in fromJson,
     * so reordering them means changing the when branches as well.
     */
    private val options = JsonReader.Options.of("settingsPageName", "modalPageName", "actionName")

    private val settingsPageNameAdapter: JsonAdapter<SettingsPageName> =
        moshi.adapter(SettingsPageName::class.java, emptySet(), "settingsPageName")

    private val modalPageNameAdapter: JsonAdapter<ModalPageName> =
        moshi.adapter(ModalPageName::class.java, emptySet(), "modalPageName")

    private val actionNameAdapter: JsonAdapter<ActionName> =
        moshi.adapter(ActionName::class.java, emptySet(), "actionName")

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsEvent.Consent.TrackingConsent)"

    override fun fromJson(reader: JsonReader): AnalyticsEvent.Consent.TrackingConsent {
        var settingsPageName: SettingsPageName? = null
        var modalPageName: ModalPageName? = null
        var actionName: ActionName? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options; that name and its value are
            // skipped, so unknown keys are ignored rather than rejected.
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull at once, instead of leaving the local
                // variable null.
                0 -> settingsPageName = settingsPageNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("settingsPageName", "settingsPageName", reader)
                1 -> modalPageName = modalPageNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modalPageName", "modalPageName", reader)
                2 -> actionName = actionNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionName", "actionName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is still null and raises missingProperty. If a name appears
        // twice, the last value wins.
        return AnalyticsEvent.Consent.TrackingConsent(
            settingsPageName = settingsPageName
                ?: throw Util.missingProperty("settingsPageName", "settingsPageName", reader),
            modalPageName = modalPageName
                ?: throw Util.missingProperty("modalPageName", "modalPageName", reader),
            actionName = actionName ?: throw Util.missingProperty("actionName", "actionName", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsEvent.Consent.TrackingConsent?) {
        // A null event is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settingsPageName")
        settingsPageNameAdapter.toJson(writer, value_.settingsPageName)
        writer.name("modalPageName")
        modalPageNameAdapter.toJson(writer, value_.modalPageName)
        writer.name("actionName")
        actionNameAdapter.toJson(writer, value_.actionName)
        writer.endObject()
    }
}
