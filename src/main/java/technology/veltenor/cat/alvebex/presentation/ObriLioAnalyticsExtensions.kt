/*
 * Maps product status and purchase type to analytics labels and sends product events through
 * Analytics.trackAction. A status that maps to null suppresses the tap and purchase events.
 */
package technology.veltenor.cat.alvebex.presentation

import technology.veltenor.cat.obrilio.extensions.Analytics
import technology.veltenor.cat.obrilio.model.Product
import technology.veltenor.cat.obrilio.model.ProductDetails
import technology.veltenor.cat.obrilio.model.PurchaseType

/**
 * AvailableForFree is the only status that maps to null. Every other status gets a fixed label.
 */
internal fun Product.Status.toAnalyticsStatus(): String? {
    return when (this) {
        Product.Status.Available -> "Available"
        Product.Status.InProgress -> "Pending"
        Product.Status.Active -> "Active"
        Product.Status.ActiveUntil -> "Active until"
        Product.Status.Expiring -> "Expires soon"
        Product.Status.Unavailable -> "Unavailable"
        Product.Status.AvailableForFree -> null
    }
}

/**
 * Purchase types map to one of two labels: one-time purchases count as non-subscription terms.
 */
internal fun PurchaseType.toAnalyticsTermType(): String {
    return when (this) {
        is PurchaseType.OneTimePurchase -> "NonSubscriptionTerm"
        is PurchaseType.Subscription -> "SubscriptionTerm"
    }
}

internal fun ProductDetails.PurchaseOption.trackProductPurchased(product: Product) {
    val status = product.status.toAnalyticsStatus()
    val isoCode = currency.isoCode

    // The purchase event is sent only when the status has a label and the currency has an ISO
    // code. Otherwise nothing is tracked.
    if (status != null && isoCode != null) {
        Analytics.trackAction(
            "CAT-obriLio-productPurchased",
            "currency" to isoCode,
            "masterSalesPartNumber" to product.id,
            "price" to price,
            "status" to status,
            "termType" to purchaseType.toAnalyticsTermType(),
            "vat" to isTaxIncluded.toString(),
        )
    }
}

internal fun Product.trackProductTapped() {
    val appbeSpec = status.toAnalyticsStatus()

    if (appbeSpec != null) {
        Analytics.trackAction(
            "CAT-obriLio-productTapped",
            "masterSalesPartNumber" to id,
            "status" to appbeSpec
        )
    }
}

internal fun trackProductFindPartner() {
    Analytics.trackAction("CAT-obriLio-findPartnerTapped")
}

internal fun trackProductUnavailable() {
    Analytics.trackAction("CAT-obriLio-unavailableTapped")
}
