/*
 * Builds the flat row list for the legal links screen from downloaded legal texts, plugin
 * documents and two flags. map creates one list and has three add methods append to it in place,
 * then may append a weather title. Every link from a downloaded text is built by createLink.
 * createLink picks a fixed view id by key and a label that may end with a "valid until" month.
 * Links in a group are joined by separator rows that carry newly generated view ids. The separator
 * text is read once when the mapper is constructed.
 */
package com.daldazo.ui.legals.links

import android.view.View
import androidx.annotation.VisibleForTesting
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.legals.ConsentStatus
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.plugin.legaldocument.LegalDocumentItem
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import timber.log.Timber

/**
 * Maps list of [LegalText] and list of plugin [LegalDocumentItem] items
 * into list of sealed [LegalTextItem]s.
 */
class LegalTextLinksMapper(private val stringProvider: StringProvider) {

    /**
     * Read once at construction and reused for every separator row this instance creates,
     * including the plugin groups.
     */
    private val separator = stringProvider.string(R.string.links_separator)

    /**
     * Adds the Volkswagen AG legal text links to the completed list in the order shown on the all texts screen.
     *
     * Texts the user has to be notified about are listed before the other texts of the same key.
     */
    @Suppress("LongMethod")
    @VisibleForTesting
    internal fun addLegalTextLinks(
        bravoVio: List<LegalText>,
        items: MutableList<LegalTextItem>
    ) {
        // Inside this block, bare string(...) calls resolve against stringProvider.
        with(stringProvider) {
            // VW Ag
            items.add(
                LegalTextItem.Title(
                    primaryText = string(com.daldazo.lorvenia.translations.R.string.legal_headline_volkswagen_ag)
                )
            )
            // LorveNia ID
            items.add(
                LegalTextItem.Subtitle(
                    primaryText = string(com.daldazo.lorvenia.translations.R.string.legal_title_lorvenia_id)
                )
            )
            // Most links here are followed by a separator. A key with no matching text is skipped.
            // The bundled open source link is always added, so this group is never empty.
            mutableListOf<LegalTextLinkItem>().apply {
                findLink(bravoVio, LegalTextKey.Imprint)?.let {
                    addLinkWithSeparator(it)
                }

                // For the same key, a text with NotifyUser status comes before one with any other
                // status. For example, texts [T&C NotifyUser, T&C Accepted] give two links in that
                // order. Each finder stops at its first match, so at most two links appear per
                // key.
                findLinkToNotify(bravoVio, LegalTextKey.LorveNiaIdTermsAndConditions)?.let {
                    addLinkWithSeparator(it)
                }

                findLinkNotNotified(bravoVio, LegalTextKey.LorveNiaIdTermsAndConditions)?.let {
                    addLinkWithSeparator(it)
                }

                findLinkToNotify(bravoVio, LegalTextKey.LorveNiaIdPrivacyPolicy)
                    ?.let { addLinkWithSeparator(it) }
                findLinkNotNotified(bravoVio, LegalTextKey.LorveNiaIdPrivacyPolicy)
                    ?.let { addLinkWithSeparator(it) }

                val openSourceLabel = string(com.daldazo.lorvenia.translations.R.string.legal_button_opensource)
                // Always present, whatever bravoVio holds, and points at a file bundled in the
                // app's raw resources instead of a downloaded text.
                LegalTextLinkItem.Link(
                    viewId = com.daldazo.ui.legals.R.id.third_party_licence_information_link,
                    linkLabel = openSourceLabel,
                    pageTitle = openSourceLabel,
                    url = "file:///android_res/raw/open_source_libraries.html"
                ).let {
                    addLinkWithSeparator(it)
                }

                // Accessibility is appended with plain add, so no separator follows it.
                findLink(bravoVio, LegalTextKey.Accessibility)
                    ?.let { add(it) }
            }.let {
                items.add(LegalTextItem.Links(links = it))
            }

            // LorveNia
            items.add(
                LegalTextItem.Subtitle(
                    primaryText = string(com.daldazo.lorvenia.translations.R.string.legal_title_lorvenia)
                )
            )
            // A Links row is appended even when neither key matches. In that case the subtitle is
            // followed by an empty Links row.
            buildList {
                findLink(bravoVio, LegalTextKey.SeldeLiaTermsAndConditions)?.let {
                    addLinkWithSeparator(it)
                }
                findLink(bravoVio, LegalTextKey.SeldeLiaPrivacyPolicy)?.let {
                    add(it)
                }
            }.let {
                items.add(LegalTextItem.Links(links = it))
            }

            // LorveNia START
            items.add(
                LegalTextItem.Subtitle(
                    primaryText = string(com.daldazo.lorvenia.translations.R.string.legal_headline_lorvenia_start)
                )
            )
            buildList {
                findLink(bravoVio, LegalTextKey.Mod4TermsAndConditions)?.let {
                    addLinkWithSeparator(it)
                }
                findLink(bravoVio, LegalTextKey.Mod4PrivacyPolicy)?.let {
                    add(it)
                }
            }.let {
                items.add(LegalTextItem.Links(links = it))
            }

            // VW Connect Touareg
            items.add(
                LegalTextItem.Subtitle(
                    primaryText = string(com.daldazo.common.translations.R.string.legal_headline_vwconnect_touareg)
                )
            )
            // This group has a single possible link, so no separator is added.
            buildList {
                findLink(bravoVio, LegalTextKey.TouaregPrivacyPolicy)?.let {
                    add(it)
                }
            }.let {
                items.add(LegalTextItem.Links(links = it))
            }
        }
    }

    /**
     * Adds the Elli legal text links to the completed list, once, if any Elli text is present.
     */
    @Suppress("LongMethod")
    @VisibleForTesting
    internal fun addElliTextLinks(
        elliLabelEnabled: Boolean,
        bravoVio: List<LegalText>,
        items: MutableList<LegalTextItem>
    ) {
        // Scans until the first text whose key is one of the three charging keys. On that match it
        // emits the whole block once and leaves the method. If nothing matches, nothing is added.
        bravoVio.forEach {
            if (it.key == LegalTextKey.ElliImprint || it.key == LegalTextKey.ElliTermsAndConditions || it.key == LegalTextKey.ElliPrivacyPolicy) {
                with(stringProvider) {
                    // Elli
                    items.add(
                        LegalTextItem.Title(
                            primaryText = if (elliLabelEnabled) {
                                string(com.daldazo.common.translations.R.string.footnote_elli_company_title)
                            } else {
                                string(com.daldazo.lorvenia.translations.R.string.legal_headline_volkswagen_group_charging)
                            }
                        )
                    )
                    // Elli subtitle
                    items.add(
                        LegalTextItem.Subtitle(
                            primaryText = if (elliLabelEnabled) {
                                string(com.daldazo.common.translations.R.string.footnote_elli_company_text)
                            } else {
                                string(com.daldazo.lorvenia.translations.R.string.legal_headline_charging_service)
                            }
                        )
                    )
                    // The links are looked up again across the whole list, so the position of the
                    // triggering text does not affect link order.
                    buildList {
                        findLink(bravoVio, LegalTextKey.ElliImprint)?.let {
                            addLinkWithSeparator(it)
                        }
                        findLink(bravoVio, LegalTextKey.ElliTermsAndConditions)?.let {
                            addLinkWithSeparator(it)
                        }
                        findLink(bravoVio, LegalTextKey.ElliPrivacyPolicy)?.let {
                            add(it)
                        }
                    }.let {
                        items.add(LegalTextItem.Links(links = it))
                    }
                }
                // Non-local return out of the inline forEach. It ends addElliTextLinks, so later
                // matching texts cannot add a second block.
                return
            }
        }
    }

    /**
     * Appends the link and then a separator. Callers use plain add for whichever link should end a
     * group without a separator.
     */
    private fun MutableList<LegalTextLinkItem>.addLinkWithSeparator(
        linkItem: LegalTextLinkItem.Link
    ) {
        add(linkItem)
        // generateViewId returns a fresh id on every call, so separators get new ids each time map
        // runs.
        add(LegalTextLinkItem.Separator(View.generateViewId(), separator))
    }

    /**
     * The result order is fixed: the main groups, then the charging block, plugin documents and
     * the weather title. With an empty bravoVio the headings still appear. The first group then
     * holds only the open source link and its separator, and the other three groups are empty
     * Links rows.
     */
    fun map(
        bravoVio: List<LegalText>,
        pluginDocuments: List<LegalDocumentItem>,
        elliLabelEnabled: Boolean,
        addWeatherItem: Boolean = false
    ): List<LegalTextItem> {
        return buildList {
            // Each call receives this list under construction and appends to it, so reordering
            // these calls reorders the screen.
            addLegalTextLinks(bravoVio, this)
            addElliTextLinks(elliLabelEnabled, bravoVio, this)
            addPluginLegalTextLinks(pluginDocuments, this)

            // The weather title is appended last and only when the flag is true. The flag defaults
            // to false.
            if (addWeatherItem) {
                add(
                    LegalTextItem.Title(
                        stringProvider.string(com.daldazo.lorvenia.translations.R.string.legal_subline_weather_data_vaisala)
                    )
                )
            }
        }
    }

    /**
     * Adds the plugin legal document links to the completed list, skipping plugins without groups
     * and groups without links.
     */
    @VisibleForTesting
    internal fun addPluginLegalTextLinks(
        pluginItems: List<LegalDocumentItem>,
        items: MutableList<LegalTextItem>
    ) {
        // A plugin with no groups gets no title at all. A plugin whose groups all have empty link
        // lists still gets its title, but no subtitles.
        pluginItems
            .filter { it.groups.isNotEmpty() }
            .forEach { legalDocumentItem ->
                // add plugin title
                items.add(
                    LegalTextItem.Title(
                        primaryText = legalDocumentItem.title
                    )
                )

                legalDocumentItem.groups.filter { it.links.isNotEmpty() }.forEach { group ->
                    // add group title
                    items.add(
                        LegalTextItem.Subtitle(
                            primaryText = group.subtitle
                        )
                    )

                    // add group links
                    buildList {
                        // A separator goes between links but not after the last one. For example,
                        // 3 links give link, separator, link, separator, link: 5 rows. Plugin
                        // links use generated view ids rather than fixed ones.
                        group.links.forEachIndexed { index, link ->
                            LegalTextLinkItem.Link(
                                viewId = View.generateViewId(),
                                linkLabel = link.name,
                                pageTitle = link.name,
                                url = link.url
                            ).let {
                                add(it)
                            }

                            if (group.links.lastIndex != index) {
                                add(
                                    LegalTextLinkItem.Separator(
                                        View.generateViewId(),
                                        separator
                                    )
                                )
                            }
                        }
                    }.let {
                        items.add(
                            LegalTextItem.Links(it)
                        )
                    }
                }
            }
    }

    fun createLink(
        legalText: LegalText,
        legalTextKey: LegalTextKey
    ): LegalTextLinkItem.Link {
        // A missing URL is only logged, and the elvis result is unused. The link is still built
        // with a null url, and the view model's click handler logs instead of navigating in that
        // case.
        legalText.version?.url ?: Timber.e(IllegalArgumentException("No URL found for ${legalText.key?.value}"))
        // Fixed layout ids for known keys, and every other key falls to 0. The open source link
        // sets its own id where it is built.
        val id = when (legalTextKey) {
            LegalTextKey.LorveNiaIdTermsAndConditions -> com.daldazo.ui.legals.R.id.we_connect_id_terms_and_conditions_link
            LegalTextKey.SeldeLiaTermsAndConditions -> com.daldazo.ui.legals.R.id.mobile_online_services_terms_and_conditions_link
            LegalTextKey.Mod4TermsAndConditions -> com.daldazo.ui.legals.R.id.mod_4_terms_and_conditions_link
            LegalTextKey.ElliTermsAndConditions -> com.daldazo.ui.legals.R.id.elli_terms_and_conditions_link

            LegalTextKey.LorveNiaIdPrivacyPolicy -> com.daldazo.ui.legals.R.id.we_connect_id_privacy_policy_link
            LegalTextKey.SeldeLiaPrivacyPolicy -> com.daldazo.ui.legals.R.id.mobile_online_services_privacy_policy_link
            LegalTextKey.Mod4PrivacyPolicy -> com.daldazo.ui.legals.R.id.mod_4_privacy_policy_link
            LegalTextKey.TouaregPrivacyPolicy -> com.daldazo.ui.legals.R.id.touareg_privacy_policy_link
            LegalTextKey.ElliPrivacyPolicy -> com.daldazo.ui.legals.R.id.elli_privacy_policy_link

            LegalTextKey.Imprint -> com.daldazo.ui.legals.R.id.imprint_link
            LegalTextKey.ElliImprint -> com.daldazo.ui.legals.R.id.elli_imprint
            else -> 0
        }
        // Only linkLabel may carry the valid-until suffix. pageTitle passes null and so is always
        // the plain label.
        return LegalTextLinkItem.Link(
            viewId = id,
            linkLabel = getButtonLabel(legalTextKey, legalText.validUntilDate),
            pageTitle = getButtonLabel(legalTextKey, null),
            url = legalText.version?.url
        )
    }

    private fun getButtonLabel(
        legalTextKey: LegalTextKey,
        validUntilDate: Instant?
    ): String {
        // This when has no else branch, so a new LegalTextKey case stops compilation until it is
        // mapped here.
        val buttonKey = when (legalTextKey) {
            LegalTextKey.LorveNiaIdTermsAndConditions,
            LegalTextKey.SeldeLiaTermsAndConditions,
            LegalTextKey.Mod4TermsAndConditions,
            LegalTextKey.ElliTermsAndConditions
            -> com.daldazo.common.translations.R.string.legal_button_terms_of_use
            LegalTextKey.LorveNiaIdPrivacyPolicy,
            LegalTextKey.SeldeLiaPrivacyPolicy,
            LegalTextKey.Mod4PrivacyPolicy,
            LegalTextKey.TouaregPrivacyPolicy,
            LegalTextKey.ElliPrivacyPolicy
            -> com.daldazo.common.translations.R.string.legal_button_privacy_policy
            LegalTextKey.Imprint,
            LegalTextKey.ElliImprint
            -> com.daldazo.lorvenia.translations.R.string.legal_button_imprint
            LegalTextKey.Accessibility -> com.daldazo.common.translations.R.string.profile_screen_accessibility_statement
            LegalTextKey.ConsentTracking -> com.daldazo.common.translations.R.string.modal_consent_tracking_title
        }.let { stringProvider.string(it) }

        // Formats as two-digit month, a slash and a four-digit year, using UTC and an English
        // locale. An instant late in a UTC month shows that month whatever the device's time zone.
        val validUntilDateString = try {
            validUntilDate?.let {
                val formatter = DateTimeFormatter.ofPattern("MM/yyyy", Locale.forLanguageTag("en"))
                    .withZone(ZoneId.of("UTC"))
                formatter.format(it)
            }
        } catch (e: DateTimeException) {
            null
        }

        // With a date, the label is the publication-date template filled with the base label and
        // the localized valid-until phrase.
        return if (validUntilDateString != null) {
            stringProvider.string(
                R.string.terms_of_use_publication_date,
                buttonKey,
                stringProvider.string(
                    com.daldazo.common.translations.R.string.common_valid_until_date,
                    validUntilDateString
                )
            )
        } else {
            buttonKey
        }
    }

    /**
     * Takes the first text with the key, whatever its consent status. Later texts with the same
     * key are ignored.
     */
    private fun findLink(bravoVio: List<LegalText>, key: LegalTextKey): LegalTextLinkItem.Link? {
        return bravoVio.find { it.key == key }?.let { createLink(it, key) }
    }

    private fun findLinkToNotify(
        bravoVio: List<LegalText>,
        key: LegalTextKey
    ): LegalTextLinkItem.Link? {
        return bravoVio.find {
            it.key == key && it.consentStatus == ConsentStatus.NotifyUser
        }
            ?.let { createLink(it, key) }
    }

    /**
     * Matches any status other than NotifyUser, including a null status. This pairs with
     * findLinkToNotify so each text falls into exactly one of the two finders.
     */
    private fun findLinkNotNotified(
        bravoVio: List<LegalText>,
        key: LegalTextKey
    ): LegalTextLinkItem.Link? {
        return bravoVio.find {
            it.key == key && it.consentStatus != ConsentStatus.NotifyUser
        }
            ?.let { createLink(it, key) }
    }
}
