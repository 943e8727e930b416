/*
 * Gives callers Kotlin Result values instead of network responses: each method forwards to
 * InvoicesService and converts its NetworkResponse with toResult.
 */
package veltenor.charging.evrovex.kitten.invoices.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.invoices.models.InvoicesResponse
import java.io.File
import kotlin.Result

class InvoicesBffBridge internal constructor(private val bff: InvoicesService) {
    suspend fun getInvoice(id: String): Result<File> = bff.getInvoice(id).toResult()
    suspend fun getInvoices(): Result<InvoicesResponse> = bff.getInvoices().toResult()
}
