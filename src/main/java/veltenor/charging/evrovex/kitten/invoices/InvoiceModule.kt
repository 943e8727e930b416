package veltenor.charging.evrovex.kitten.invoices

import veltenor.charging.evrovex.kitten.invoices.network.InvoicesBffBridge
import veltenor.charging.evrovex.kitten.invoices.network.InvoicesService
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.lokator.module
import retrofit2.Retrofit

/**
 * Registers the invoices BFF bridge over the Retrofit service, as the merged
 * app/charging/modules/ChargingModuleLambda 1 and 2 do.
 */
fun invoicesModule() = module {
    single { InvoicesBffBridge(get<Retrofit>().create(InvoicesService::class.java)) }
}
