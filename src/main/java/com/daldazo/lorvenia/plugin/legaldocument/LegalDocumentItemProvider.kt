/*
 * Loads the legal document items asynchronously, since the call suspends.
 */
package com.daldazo.lorvenia.plugin.legaldocument

interface LegalDocumentItemProvider {
    suspend fun getLegalDocumentItems(): List<LegalDocumentItem>
}
