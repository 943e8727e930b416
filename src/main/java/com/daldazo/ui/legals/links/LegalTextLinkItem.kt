/*
 * Entries in a legal links row: each carries a view id and a label, and only Link adds a page
 * title and an optional URL.
 */
package com.daldazo.ui.legals.links

sealed class LegalTextLinkItem(
    open val viewId: Int,
    open val linkLabel: String
) {

    data class Link(
        override val viewId: Int,
        override val linkLabel: String,
        val pageTitle: String,
        val url: String?
    ) : LegalTextLinkItem(viewId, linkLabel)

    data class Separator(
        override val viewId: Int, override val linkLabel: String
    ) : LegalTextLinkItem(viewId, linkLabel)
}
