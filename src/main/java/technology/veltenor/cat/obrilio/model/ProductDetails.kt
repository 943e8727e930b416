/*
 * Holds the display data for one product: a headline, images, highlights, optional text sections
 * (null when absent) and the purchase options, with a flag saying whether prices include VAT.
 */
package technology.veltenor.cat.obrilio.model

data class ProductDetails(
    val headline: String,
    val additionalImages: List<String>,
    val purchaseOptions: List<PurchaseOption>,
    val highlights: List<String>,
    val detailsSectionText: String?,
    val preRequirementsSectionText: String?,
    val functionalitySectionText: String?,
    val servicesSectionText: String?,
    val headsUpSectionText: String?,
    val subscriptionContractDetailsSectionText: String?,
    val notificationSectionText: String?,
    val moreInformationSectionText: String?,
    val pricesWithVat: Boolean,
) {
    /**
     * One way to buy the product; price text is kept as a string beside its Currency and
     * PurchaseType.
     */
    data class PurchaseOption(
        val optionId: String,
        val price: String,
        val priceStrikethrough: String?,
        val isTaxIncluded: Boolean,
        val currency: Currency,
        val purchaseType: PurchaseType,
    )
}
