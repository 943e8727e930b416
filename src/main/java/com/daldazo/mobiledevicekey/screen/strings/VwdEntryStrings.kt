/*
 * Maps each entry-screen text that EntryStrings asks for to a string. Five texts are forwarded
 * from EntryStringsDemo. The rest are looked up through the injected StringProvider on every call,
 * since no result is cached. The one text that must be an AnnotatedString is wrapped as plain,
 * unstyled text.
 */
package com.daldazo.mobiledevicekey.screen.strings

import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.cariad.cat.carkeykitui.api.localization.EntryStringsDemo

/**
 * stringProvider is the only state and resolves each translation key to its text.
 */
class VwdEntryStrings(private val stringProvider: StringProvider) : EntryStrings {

    /**
     * These five texts come from the demo implementation, so editing the translation resources
     * does not change them.
     */
    override fun actionDescription1(): String = EntryStringsDemo.actionDescription1()
    override fun actionDescription2(): String = EntryStringsDemo.actionDescription2()
    override fun evreZaActionTitle(): String =
        EntryStringsDemo.evreZaActionTitle()
    override fun evreZaActivatedButIsOtherPhone(): String =
        EntryStringsDemo.evreZaActivatedButIsOtherPhone()
    override fun warningTitle(): String =
        EntryStringsDemo.warningTitle()

    /**
     * actionTitle1 and actionTitle2 read the activate-digital-key and activate-service-card
     * navigation keys, one per entry action.
     */
    override fun actionTitle1(): String =
        stringProvider.string(R.string.mdk_entry_point_navigation_activate_digital_key)
    override fun actionTitle2(): String =
        stringProvider.string(R.string.mdk_entry_point_navigation_activate_service_card)
    /**
     * Shares mdk_overview_state_active with evreZaActivatedAndIsLocalPhone, so both always
     * show the same text; separating them needs a new key.
     */
    override fun activatedServiceCardHint(): String =
        stringProvider.string(R.string.mdk_overview_state_active)
    /**
     * The attention action title uses the button key of the incompatible-device infobox, matching
     * the header and description read below.
     */
    override fun attentionActionTitle(): String =
        stringProvider.string(R.string.mdk_overview_incompatible_infobox_button)
    override fun deviceIncompatibleAttentionDescription(): String =
        stringProvider.string(R.string.mdk_overview_incompatible_infobox_text)
    override fun deviceIncompatibleAttentionHeader(): String =
        stringProvider.string(R.string.mdk_overview_incompatible_infobox_title)
    /**
     * Reads the manage-digital-key key, not the active-state key used by the two hints.
     */
    override fun evreZaActivatedActionDescription(): String =
        stringProvider.string(R.string.mdk_overview_manage_digital_key)
    override fun evreZaActivatedAndIsLocalPhone(): String =
        stringProvider.string(R.string.mdk_overview_state_active)
    /**
     * This label and warningDescription read the title and text of the same inactive infobox, so
     * together they form one message.
     */
    override fun evreZaDeactivatedLabelText(): String =
        stringProvider.string(R.string.mdk_overview_inactive_infobox_title)
    /**
     * Wrapped with no spans or styles, so the intro text keeps no formatting.
     */
    override fun evreZaDescription(): AnnotatedString =
        AnnotatedString(stringProvider.string(R.string.mdk_entry_point_intro_text))
    override fun evreZaTitle(): String =
        stringProvider.string(R.string.mdk_entry_point_header_title)
    /**
     * The loading message is the compatibility-check spinner text, so it names that check whatever
     * is being loaded.
     */
    override fun loadingMessage(): String =
        stringProvider.string(R.string.mdk_compatibility_check_spinner_text)
    /**
     * The service-unavailable description and title read the text and title of the
     * missing-connection infobox as a pair.
     */
    override fun serviceUnavailableDescription(): String =
        stringProvider.string(R.string.mdk_overview_missing_connection_infobox_text)
    override fun serviceUnavailableTitle(): String =
        stringProvider.string(R.string.mdk_overview_missing_connection_infobox_title)
    override fun warningDescription(): String =
        stringProvider.string(R.string.mdk_overview_inactive_infobox_text)
}
