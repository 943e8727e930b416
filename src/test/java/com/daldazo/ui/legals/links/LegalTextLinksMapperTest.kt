/*
 * Runs LegalTextLinksMapper.addLegalTextLinks under Robolectric and checks the order of the links
 * it produces and how it builds the valid-until label. The fake StringProvider returns the
 * resource id, plus any format arguments, in place of real text, so a label can be checked by
 * substring. The text helper builds a LegalText in which only the key, status, url and validUntil
 * vary. The links helper runs the mapper into a fresh list and returns the Link entries that the
 * assertions read.
 */
package com.daldazo.ui.legals.links

import android.app.Application
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.legals.ConsentStatus
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextId
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.domain.models.legals.LegalTextVersion
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The legal text links the profile's legals section shows (LegalTextLinksFragment): the order of
 * the Volkswagen AG links and the valid-until label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalTextLinksMapperTest {

    /** Resolves an id to "#id" and a format to "#id(args)", so labels show what they were built from. */
    private val strings = object : StringProvider {
        override fun string(id: Int) = "#$id"
        override fun string(id: Int, vararg args: Any?) = "#$id(${args.joinToString(",")})"
        // Both plural variants ignore the quantity and the arguments, and the string arrays are
        // empty, because the assertions here check only string and formatted labels.
        override fun plural(id: Int, quantity: Int) = "#$id"
        override fun plural(id: Int, quantity: Int, vararg args: Any?) = "#$id"
        override fun stringArray(id: Int) = emptyArray<String>()
    }

    /**
     * Every text shares the id TermsAndConditions, the service OneApp and the same DE/de-DE
     * version numbers, with the url as the version's last field, so inputs differ only in key,
     * status, url and validUntil.
     */
    private fun text(key: LegalTextKey, status: ConsentStatus, url: String, validUntil: Instant? = null) =
        LegalText(
            LegalTextId.TermsAndConditions, key, LegalTextService.OneApp, status,
            LegalTextVersion("DE", "de", "de-DE", 1, 0, url), null, validUntil,
        )

    /**
     * Takes the first LegalTextItem.Links that the mapper added (first() throws
     * NoSuchElementException if there is none) and drops every entry of it that is not a
     * LegalTextLinkItem.Link.
     */
    private fun volkswagenLinks(texts: List<LegalText>): List<LegalTextLinkItem.Link> =
        mutableListOf<LegalTextItem>().also { LegalTextLinksMapper(strings).addLegalTextLinks(texts, it) }
            .filterIsInstance<LegalTextItem.Links>().first().links.filterIsInstance<LegalTextLinkItem.Link>()

    @Test
    fun textsToNotifyComeBeforeOthersOfTheirKeyAndTheOpenSourceLinkIsAlwaysThere() {
        val links = volkswagenLinks(
            listOf(
                text(LegalTextKey.LorveNiaIdTermsAndConditions, ConsentStatus.RequestConsent, "https://terms/old"),
                text(LegalTextKey.Imprint, ConsentStatus.Ignore, "https://imprint"),
                text(LegalTextKey.LorveNiaIdTermsAndConditions, ConsentStatus.NotifyUser, "https://terms/new"),
            )
        )
        // The expected order puts the Ignore imprint first. Under the terms key, the NotifyUser
        // text comes ahead of the RequestConsent text even though it was given later. The bundled
        // open source page is appended last, although no input text asks for it.
        assertEquals(
            listOf(
                "https://imprint", "https://terms/new", "https://terms/old",
                "file:///android_res/raw/open_source_libraries.html",
            ),
            links.map { it.url },
        )
    }

    @Test
    fun validUntilDateShowsItsMonthInUtc() {
        val link = volkswagenLinks(
            listOf(
                text(
                    LegalTextKey.LorveNiaIdPrivacyPolicy, ConsentStatus.Ignore, "https://privacy",
                    Instant.parse("2025-03-31T23:30:00Z"),
                )
            )
        ).first()
        // The instant 2025-03-31T23:30Z already falls in April in any zone east of UTC, so
        // expecting "(03/2025)" pins the month to UTC; the first argument prints the label when
        // the assertion fails.
        assertTrue(link.linkLabel, link.linkLabel.contains("(03/2025)"))
        // The page title is the bare label, without the date.
        assertTrue(link.pageTitle, !link.pageTitle.contains("2025"))
    }
}
