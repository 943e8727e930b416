/*
 * Test tag strings for the invoices overview, each joined from prefix and a suffix, such as
 * invoice_year.
 */
package veltenor.charging.evrovex.kitten.invoices.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeInvoicesOverview {
    const val prefix = "invoice"

    const val subtitle = "${prefix}_subtitle"
    const val title = "${prefix}_title"
    const val year = "${prefix}_year"
    const val amount = "${prefix}_amount"
}
