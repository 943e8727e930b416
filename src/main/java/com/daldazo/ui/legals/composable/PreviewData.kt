/*
 * Supplies sample legal item lists for previewing LegalTextLinks, built from a few shared link and
 * separator values. The lists combine titles, subtitles and link rows in orders that exercise each
 * spacing rule.
 */
package com.daldazo.ui.legals.composable

import com.daldazo.ui.legals.links.LegalTextItem
import com.daldazo.ui.legals.links.LegalTextLinkItem

/**
 * Every preview link shares the same viewId and uses its title as its label.
 */
private val privacyPolicy = LegalTextLinkItem.Link(
    viewId = 2264,
    pageTitle = "Privacy Policy",
    linkLabel = "Privacy Policy",
    url = null,
)

private val siteNotice = LegalTextLinkItem.Link(
    viewId = 2264,
    pageTitle = "Site notice",
    linkLabel = "Site notice",
    url = null,
)

private val termsOfUse = LegalTextLinkItem.Link(
    viewId = 2264,
    pageTitle = "Terms of Use",
    linkLabel = "Terms of Use",
    url = null,
)

private val thirdPartyLicense = LegalTextLinkItem.Link(
    viewId = 2264,
    pageTitle = "Third-party license information",
    linkLabel = "Third-party license information",
    url = null,
)

/**
 * The label " | " is non-empty, so LegalTextLinks renders this separator. The same instance is
 * reused between links.
 */
private val separator = LegalTextLinkItem.Separator(
    viewId = 5435,
    linkLabel = " | ",
)

/**
 * The title comes first and gets 40 dp, and the subtitle after it gets 20 dp. Separators sit at
 * odd positions, so the links take secondary indices 0, 2, 4 and 6.
 */
internal val previewVolkswagenApp = listOf(
    LegalTextItem.Title(
        primaryText = "Northwind Motors Group",
    ),
    LegalTextItem.Subtitle(
        primaryText = "Northwind Mobile",
    ),
    LegalTextItem.Links(
        links = listOf(
            termsOfUse,
            separator,
            privacyPolicy,
            separator,
            siteNotice,
            separator,
            thirdPartyLicense,
        ),
    ),
)

/**
 * Because this list starts with a subtitle, the subtitle gets 32 dp rather than 20 dp.
 */
internal val previewVolkswagenConnect = listOf(
    LegalTextItem.Subtitle(
        primaryText = "Northwind Link",
    ),
    LegalTextItem.Links(
        links = listOf(
            termsOfUse,
            separator,
            privacyPolicy,
        ),
    ),
)

/**
 * This list has the same layout as the previous one. Its link row yields the tags
 * LegalTextItemLink1-0 and LegalTextItemLink1-2.
 */
internal val previewVolkswagenConnectForTheIDFamily = listOf(
    LegalTextItem.Subtitle(
        primaryText = "Northwind Link for the Electra line",
    ),
    LegalTextItem.Links(
        links = listOf(
            termsOfUse,
            separator,
            privacyPolicy,
        ),
    ),
)

/**
 * The row holds one link and no separator, so its only tag is LegalTextItemLink1-0.
 */
internal val previewVolkswagenConnectForTouareg = listOf(
    LegalTextItem.Subtitle(
        primaryText = "Northwind Link for Ranger",
    ),
    LegalTextItem.Links(
        links = listOf(
            privacyPolicy,
        ),
    ),
)

/**
 * The trailing title at index 3 follows a link row, so it gets 32 dp above it.
 */
internal val previewVolkswagenVolkswagenGroupCharging = listOf(
    LegalTextItem.Title(
        primaryText = "Northwind Charging Services",
    ),
    LegalTextItem.Subtitle(
        primaryText = "Charging Policy",
    ),
    LegalTextItem.Links(
        links = listOf(
            siteNotice,
            separator,
            termsOfUse,
            separator,
            privacyPolicy,
        ),
    ),
    LegalTextItem.Title(
        primaryText = "Weather data provided by VAISALA",
    ),
)
