/*
 * Holds optional display strings for a price breakdown and whether a link-out shows.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.details

data class PriceDetails(
    val totalPrice: String?,
    val blockingFees: String?,
    val voucherAmountUsed: String?,
    val contractName: String?,
    val showLinkout: Boolean
)
