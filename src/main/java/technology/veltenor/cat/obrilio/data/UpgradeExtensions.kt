package technology.veltenor.cat.obrilio.data

import kotlinx.datetime.toStdlibInstant
import kotlin.time.jdk8.toJavaInstant
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeDto
import technology.veltenor.cat.api.inappshopapi.v1.models.ArticleInfoUpgradeStatusDto
import technology.veltenor.cat.obrilio.model.Currency
import technology.veltenor.cat.obrilio.model.Product
import technology.veltenor.cat.obrilio.model.ProductDetails

/**
 * Maps an upgrade article DTO onto the shared Product model. A null licenseEndDateTime gives a
 * null untilDate. A null allPurchaseOptionPricesIncludeTax counts as false. cartUrl only fills
 * links.cartUrl and defaults to null.
 */
internal fun ArticleInfoUpgradeDto.toUpgradeProduct(cartUrl: String? = null): Product =
    Product(
        salesId = masterSalesPartNumber,
        name = name,
        description = description,
        coverImageUrl = overviewImageLink,
        status =
        when (status) {
            // This when is exhaustive over the DTO enum without an else branch, so a new upgrade
            // status fails compilation until it gets a Product.Status here.
            ArticleInfoUpgradeStatusDto.NOT_PURCHASED -> Product.Status.Available
            ArticleInfoUpgradeStatusDto.PENDING -> Product.Status.InProgress
            ArticleInfoUpgradeStatusDto.ACTIVE -> Product.Status.Active
            ArticleInfoUpgradeStatusDto.ACTIVE_UNTIL -> Product.Status.ActiveUntil
            ArticleInfoUpgradeStatusDto.SOON_TO_EXPIRE -> Product.Status.Expiring
            ArticleInfoUpgradeStatusDto.UNAVAILABLE -> Product.Status.Unavailable
        },
        untilDate = licenseEndDateTime?.toStdlibInstant()?.toJavaInstant(),
        productDetails =
        ProductDetails(
            headline = headline,
            additionalImageUrls = additionalImageLinks,
            purchaseOptions =
            purchaseOptions.map {
                // Purchase options map one to one and keep their order; an empty list gives no
                // purchase options.
                ProductDetails.PurchaseOption(
                    salesId = it.salesPartNumber,
                    price = it.price,
                    originalPrice = it.priceStrikethrough,
                    includesTax = it.priceIncludesTax,
                    currency = Currency(it.currency.isoCode, it.currency.symbol),
                    purchaseType = it.term.toPurchaseType(),
                )
            },
            highlights = highlights,
            detailsMarkdown = detailsSectionText,
            preRequirementsMarkdown = preRequirementsSectionText,
            functionalityMarkdown = functionalitySectionText,
            includedServicesMarkdown = includedServicesSectionTexts,
            includedServicesConnectivityMarkdown = null,
            subscriptionTermsMarkdown = subscriptionContractDetailsSectionText,
            notificationsMarkdown = notificationSectionText,
            moreInformationMarkdown = moreInformationSectionText,
            allPricesIncludeTax = allPurchaseOptionPricesIncludeTax ?: false,
        ),
        webshopDetailPageUrl = webshopDetailPageLink,
        links = Product.ActionLinks(cartUrl = cartUrl),
    )
