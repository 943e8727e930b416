/*
 * Fetches a file as a Result when invoked. Kinds 0, 1 and 2 ask the subscription bridge for tariff
 * details of documentId. Any other kind, negatives included, asks the invoices bridge for an
 * invoice. The bridge is looked up at call time.
 */
package app.navigation.screens

import veltenor.charging.evrovex.kitten.invoices.network.InvoicesBffBridge
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionBffBridge
import veltenor.charging.evrovex.lokator.Lokator
import java.io.File

/** Loads a tariff details PDF (kinds 0 to 2) or otherwise an invoice for [documentId]. */
class DocumentFetcher(
    val serviceLocator: Lokator,
    val documentId: String,
    val kind: Int
) : suspend () -> Result<File> {
    override suspend fun invoke(): Result<File> = if (kind in 0..2) {
            serviceLocator.get(SubscriptionBffBridge::class).getTariffDetailsPdf(documentId)
        } else {
            serviceLocator.get(InvoicesBffBridge::class).getInvoice(documentId)
        }
}
