/*
 * Serializable invoice entry whose four fields are all strings, including the price.
 */
package veltenor.charging.evrovex.kitten.invoices.models

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceItem(
    val id: String,
    val title: String,
    val formattedPrice: String,
    val subtitle: String,
)
