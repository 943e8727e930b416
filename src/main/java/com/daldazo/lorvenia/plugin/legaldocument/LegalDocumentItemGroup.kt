/*
 * Groups some of a legal document's links under a subtitle.
 */
package com.daldazo.lorvenia.plugin.legaldocument

interface LegalDocumentItemGroup {
    val subtitle: String
    val links: List<LegalDocumentItemLink>
}
