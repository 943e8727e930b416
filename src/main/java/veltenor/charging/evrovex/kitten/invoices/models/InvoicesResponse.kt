/*
 * Serializable body of the invoices list response, grouped into InvoiceYear entries.
 */
package veltenor.charging.evrovex.kitten.invoices.models

import kotlinx.serialization.Serializable

@Serializable
data class InvoicesResponse(
    val invoiceYears: List<InvoiceYear>
)
