/*
 * Returns whatever the bridge's getInvoices call yields, and ignores the result parameter.
 */
package invoices

import veltenor.charging.evrovex.kitten.invoices.network.InvoicesBffBridge

public class GetInvoicesContinuation(private val bridge: InvoicesBffBridge) {
    public suspend fun invokeSuspend(result: Any?): Any? {
        return bridge.getInvoices()
    }
}
