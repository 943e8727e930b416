/*
 * Rows of the legal text screen: a title, a subtitle or a list of links.
 */
package com.daldazo.ui.legals.links

sealed class LegalTextItem{
    data class Title(val primaryText: String): LegalTextItem()
    data class Subtitle(val primaryText: String): LegalTextItem()
    data class Links(val links: List<LegalTextLinkItem>): LegalTextItem()
}
