/*
 * Groups the invoices test tags, with the overview screen's tags under overview.
 */
package veltenor.charging.evrovex.kitten.invoices.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InvoicesTestTags {
    val overview = InternalTestTagTypeInvoicesOverview
}
