/*
 * Picks the documents out of a LegalData value, as a function object returning Any?.
 */
package legal.state

import veltenor.charging.evrovex.sdk.headless.legal.LegalData

object LegalDocumentsSelector : (LegalData) -> Any? {
    override fun invoke(data: LegalData) = data.documents
}
