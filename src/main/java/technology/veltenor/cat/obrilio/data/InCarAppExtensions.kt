/*
 * Turns one shop article DTO from the in-app shop API into the app's Product model. It maps the
 * status enum and converts the licence end time to a java.time.Instant. It builds ProductDetails
 * with one PurchaseOption per DTO purchase option, and toPurchaseType maps each option's term. The
 * cart URL is not part of the DTO, so callers pass it in and it lands in Product.ActionLinks.
 */
package technology.veltenor.cat.obrilio.data

import kotlinx.datetime.toStdlibInstant
import kotlin.time.toJavaInstant
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoAppStatusDto
import technology.veltenor.cat.obrilio.model.Currency
import technology.veltenor.cat.obrilio.model.Product
import technology.veltenor.cat.obrilio.model.ProductDetails

/**
 * The opt-in covers the kotlin.time Instant conversion used for the expiry date, which is
 * experimental API.
 */
@OptIn(kotlin.time.ExperimentalTime::class)
internal fun ArticleInfoAppDto.toInCarAppProduct(
    cartUrl: String? = null,
): Product {
    // The when has no else branch, so any new DTO status stops compilation until it gets a mapping
    // here.
    val status = when (status) {
        ArticleInfoAppStatusDto.NOT_PURCHASED -> Product.Status.Available
        ArticleInfoAppStatusDto.PENDING -> Product.Status.InProgress
        ArticleInfoAppStatusDto.ACTIVE -> Product.Status.Active
        ArticleInfoAppStatusDto.ACTIVE_UNTIL -> Product.Status.ActiveUntil
        ArticleInfoAppStatusDto.SOON_TO_EXPIRE -> Product.Status.Expiring
        ArticleInfoAppStatusDto.UNAVAILABLE -> Product.Status.Unavailable
    }

    // A missing licence end stays null through both conversions and becomes a null validUntil on
    // the product.
    val expiryDate = licenseEndDateTime?.toStdlibInstant()?.toJavaInstant()

    // The bare null arguments fill parameters by position, which Kotlin accepts only because each
    // earlier named argument sits at its own position, so reordering the named ones breaks
    // compilation; a missing allPurchaseOptionPricesIncludeTax counts as false.
    val details = ProductDetails(
        headline = headline,
        additionalImages = additionalImageLinks,
        purchaseOptions = purchaseOptions.map { purchaseOption ->
            ProductDetails.PurchaseOption(
                optionId = purchaseOption.salesPartNumber,
                price = purchaseOption.price,
                priceStrikethrough = purchaseOption.priceStrikethrough,
                isTaxIncluded = purchaseOption.priceIncludesTax,
                currency = Currency(
                    isoCode = purchaseOption.currency.isoCode,
                    symbol = purchaseOption.currency.symbol,
                ),
                purchaseType = purchaseOption.term.toPurchaseType(),
            )
        },
        highlights = highlights,
        detailsSectionText = detailsSectionText,
        preRequirementsSectionText = preRequirementsSectionText,
        null,
        null,
        headsUpSectionText = headsUpSectionText,
        null,
        null,
        null,
        pricesWithVat = allPurchaseOptionPricesIncludeTax ?: false,
    )

    val actionLinks =
        Product.ActionLinks(
            cartUrl = cartUrl,
        )

    // The product id comes from masterSalesPartNumber, while each purchase option id uses that
    // option's own salesPartNumber.
    return Product(
        id = masterSalesPartNumber,
        title = name,
        description = description,
        mainImageUrl = overviewImageLink,
        status = status,
        validUntil = expiryDate,
        details = details,
        webShopUrl = webshopDetailPageLink,
        actionLinks = actionLinks,
    )
}
