package technology.veltenor.cat.obrilio.data

import kotlinx.datetime.toStdlibInstant
import kotlin.time.jdk8.toJavaInstant
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppStatusDto
import technology.veltenor.cat.obrilio.model.Currency
import technology.veltenor.cat.obrilio.model.Product
import technology.veltenor.cat.obrilio.model.ProductDetails

/**
 * Maps a shop article to a Product. cartUrl is the only value not taken from the DTO, and it stays
 * null unless a caller passes it.
 */
internal fun ArticleInfoAppDto.toInCarAppProduct(
    cartUrl: String? = null,
): Product {
    // There is no else branch, so a new DTO status fails to compile until it is mapped here.
    val status = when (status) {
        ArticleInfoAppStatusDto.NOT_PURCHASED -> Product.Status.Available
        ArticleInfoAppStatusDto.PENDING -> Product.Status.InProgress
        ArticleInfoAppStatusDto.ACTIVE -> Product.Status.Active
        ArticleInfoAppStatusDto.ACTIVE_UNTIL -> Product.Status.ActiveUntil
        ArticleInfoAppStatusDto.SOON_TO_EXPIRE -> Product.Status.Expiring
        ArticleInfoAppStatusDto.UNAVAILABLE -> Product.Status.Unavailable
    }

    // Null when the article has no license end date; otherwise converted through the stdlib
    // Instant to a java.time.Instant.
    val expiryDate = licenseEndDateTime?.toStdlibInstant()?.toJavaInstant()

    // A missing allPurchaseOptionPricesIncludeTax counts as false. Each purchase option still
    // keeps its own tax flag and currency.
    val details = ProductDetails(
        headline = headline,
        images = additionalImageLinks,
        purchaseOptions = purchaseOptions.map { purchaseOption ->
            ProductDetails.PurchaseOption(
                salesPartNumber = purchaseOption.salesPartNumber,
                price = purchaseOption.price,
                strikeThroughPrice = purchaseOption.priceStrikethrough,
                priceIncludesTax = purchaseOption.priceIncludesTax,
                currency = Currency(
                    isoCode = purchaseOption.currency.isoCode,
                    symbol = purchaseOption.currency.symbol,
                ),
                purchaseType = purchaseOption.term.toPurchaseType(),
            )
        },
        highlights = highlights,
        detailsText = detailsSectionText,
        requirementsText = preRequirementsSectionText,
        null,
        null,
        cautionNoticeText = headsUpSectionText,
        null,
        null,
        null,
        allPricesIncludeTax = allPurchaseOptionPricesIncludeTax ?: false,
    )

    val actionLinks =
        Product.ActionLinks(
            cartUrl = cartUrl,
        )

    // The article's master sales part number becomes the product's sales part number.
    return Product(
        salesPartNumber = masterSalesPartNumber,
        title = name,
        teaserText = description,
        teaserImage = overviewImageLink,
        status = status,
        expiryDate = expiryDate,
        details = details,
        webshopUrl = webshopDetailPageLink,
        actionLinks = actionLinks,
    )
}
