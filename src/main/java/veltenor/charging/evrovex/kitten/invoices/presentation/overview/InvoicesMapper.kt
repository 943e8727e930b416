/*
 * Flattens the invoices response into one list for the overview, with each year's header followed
 * by that year's invoices in the order given.
 */
package veltenor.charging.evrovex.kitten.invoices.presentation.overview

import veltenor.charging.evrovex.kitten.invoices.models.InvoicesResponse

internal object InvoicesMapper {
    fun map(response: InvoicesResponse): List<InvoiceItem> = buildList {
        for (year in response.invoiceYears) {
            add(InvoiceItem.Year(year.year))
            val items = year.invoiceItems
            // isLast marks only the final invoice within each year. For example, three invoices
            // get indices 0–2, and only index 2 is true.
            addAll(items.mapIndexed { index, invoice ->
                InvoiceItem.Invoice(
                    key = invoice.title,
                    value = invoice.formattedPrice,
                    id = invoice.id,
                    subtitle = invoice.subtitle,
                    isLast = index == items.size - 1,
                )
            })
        }
    }
}
