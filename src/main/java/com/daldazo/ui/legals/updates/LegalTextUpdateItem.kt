package com.daldazo.ui.legals.updates

/**
 * Rows of the legal text updates list: a header, a title per service, its links and the closing
 * call to action.
 */
sealed class LegalTextUpdateItem {
    data class Header(val text: String) : LegalTextUpdateItem()

    data class LinkTitle(val text: String) : LegalTextUpdateItem()

    data class Link(val position: Int, val url: String, val urlLabel: String) : LegalTextUpdateItem()

    object Cta : LegalTextUpdateItem()
}
