/*
 * Rows for the invoices overview list: either a year header or an invoice row with an isLast flag.
 */
package veltenor.charging.evrovex.kitten.invoices.presentation.overview

sealed class InvoiceItem {
    data class Invoice(
        val key: String,
        val value: String,
        val id: String,
        val subtitle: String,
        val isLast: Boolean = false,
    ) : InvoiceItem()

    data class Year(val value: String) : InvoiceItem()
}
