/*
 * Converts the shop API's upgrade article DTO into the app's shared Product model, so the rest of
 * the module works with a single product type. The one extension function copies most fields
 * straight across and translates the status enum. It converts the license end time from
 * kotlinx-datetime through the Kotlin stdlib Instant into a java.time Instant. It also builds one
 * PurchaseOption per DTO purchase option, in the same order.
 */
package technology.veltenor.cat.obrilio.data

import kotlinx.datetime.toStdlibInstant
import kotlin.time.toJavaInstant
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeStatusDto
import technology.veltenor.cat.obrilio.model.Currency
import technology.veltenor.cat.obrilio.model.Product
import technology.veltenor.cat.obrilio.model.ProductDetails

/**
 * Maps an upgrade article DTO onto the shared Product model. A null licenseEndDateTime gives a
 * null validUntil. A null allPurchaseOptionPricesIncludeTax counts as false. cartUrl only fills
 * actionLinks.cartUrl and defaults to null.
 */
@OptIn(kotlin.time.ExperimentalTime::class)
internal fun ArticleInfoUpgradeDto.toUpgradeProduct(cartUrl: String? = null): Product =
    Product(
        id = masterSalesPartNumber,
        title = name,
        description = description,
        mainImageUrl = overviewImageLink,
        status =
        when (status) {
            // The when has no else branch and is used as a value, so it must cover every
            // ArticleInfoUpgradeStatusDto value; a new DTO status will not compile until it is
            // mapped here. For example, NOT_PURCHASED maps to Available and PENDING maps to
            // InProgress.
            ArticleInfoUpgradeStatusDto.NOT_PURCHASED -> Product.Status.Available
            ArticleInfoUpgradeStatusDto.PENDING -> Product.Status.InProgress
            ArticleInfoUpgradeStatusDto.ACTIVE -> Product.Status.Active
            ArticleInfoUpgradeStatusDto.ACTIVE_UNTIL -> Product.Status.ActiveUntil
            ArticleInfoUpgradeStatusDto.SOON_TO_EXPIRE -> Product.Status.Expiring
            ArticleInfoUpgradeStatusDto.UNAVAILABLE -> Product.Status.Unavailable
        },
        validUntil = licenseEndDateTime?.toStdlibInstant()?.toJavaInstant(),
        details =
        ProductDetails(
            headline = headline,
            additionalImages = additionalImageLinks,
            purchaseOptions =
            purchaseOptions.map {
                // Each option keeps its own priceIncludesTax flag, separate from the product-wide
                // pricesWithVat flag set below. The currency is rebuilt from the DTO's isoCode and
                // symbol, and the term is converted through its toPurchaseType extension.
                ProductDetails.PurchaseOption(
                    optionId = it.salesPartNumber,
                    price = it.price,
                    priceStrikethrough = it.priceStrikethrough,
                    isTaxIncluded = it.priceIncludesTax,
                    currency = Currency(it.currency.isoCode, it.currency.symbol),
                    purchaseType = it.term.toPurchaseType(),
                )
            },
            highlights = highlights,
            detailsSectionText = detailsSectionText,
            preRequirementsSectionText = preRequirementsSectionText,
            functionalitySectionText = functionalitySectionText,
            servicesSectionText = includedServicesSectionTexts,
            headsUpSectionText = null,
            subscriptionContractDetailsSectionText = subscriptionContractDetailsSectionText,
            notificationSectionText = notificationSectionText,
            moreInformationSectionText = moreInformationSectionText,
            pricesWithVat = allPurchaseOptionPricesIncludeTax ?: false,
        ),
        webShopUrl = webshopDetailPageLink,
        actionLinks = Product.ActionLinks(cartUrl = cartUrl),
    )
