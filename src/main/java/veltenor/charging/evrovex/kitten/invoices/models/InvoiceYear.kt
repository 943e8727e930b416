/*
 * Serializable grouping of InvoiceItem entries under a year held as text.
 */
package veltenor.charging.evrovex.kitten.invoices.models

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceYear(
    val year: String,
    val invoiceItems: List<InvoiceItem>,
)
