/*
 * Pairs a legal document link's name with its URL.
 */
package com.daldazo.lorvenia.plugin.legaldocument

interface LegalDocumentItemLink {
    val name: String
    val url: String
}
