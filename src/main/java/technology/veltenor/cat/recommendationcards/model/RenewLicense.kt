/*
 * Holds everything the renew-license screen shows, mostly as ready-made text, with nested types
 * grouping the carousel entries, the price currency and the purchase option.
 */
package technology.veltenor.cat.recommendationcards.model

/**
 * Content of the renew-license screen that a recommendation card opens.
 */
data class RenewLicense(
    val showAutomatically: Boolean,
    val imageUrl: String,
    val title: String,
    val description: String,
    val carouselItems: List<CarouselItem>,
    val statusChipText: String,
    val status: Status,
    val primaryButtonLabel: String,
    val primaryMasterSalesPartNumber: String,
    val priceText: String,
    val price: String,
    val priceCurrency: Currency,
    val purchaseOption: PurchaseOption,
) {
    data class CarouselItem(
        val iconId: String,
        val title: String,
    )

    /**
     * isoCode may be null, while symbol is always present.
     */
    data class Currency(
        val isoCode: String?,
        val symbol: String,
    )

    /**
     * runtime is nullable, so a term can come without a count.
     */
    data class PurchaseOption(
        val term: Term,
        val runtime: Int?,
    )

    enum class Status {
        SoonToExpire,
        Expired,
    }

    enum class Term {
        Year,
        Month,
        Day,
        Lifetime,
        Monthly,
    }
}
