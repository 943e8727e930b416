/*
 * Fetches an invoice through the bridge with a null argument and ignores the incoming result.
 */
package invoices

import veltenor.charging.evrovex.kitten.invoices.network.InvoicesBffBridge

public class GetInvoiceContinuation(private val bridge: InvoicesBffBridge) {
    public suspend fun invokeSuspend(result: Any?): Any? {
        return bridge.getInvoice(null)
    }
}
