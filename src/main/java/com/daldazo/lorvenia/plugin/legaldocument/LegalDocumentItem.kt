/*
 * A titled legal document whose links are split into groups.
 */
package com.daldazo.lorvenia.plugin.legaldocument

interface LegalDocumentItem {
    val title: String
    val groups: List<LegalDocumentItemGroup>
}
