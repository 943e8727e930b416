/*
 * Holds the event identifiers and parameter keys for ObriLio analytics, and gives the
 * AnalyticsLogger base its shared prefix through defaultIdentifier.
 */
package technology.veltenor.cat.obrilio.extensions

import technology.veltenor.cat.events.extensions.AnalyticsLogger

internal object Analytics : AnalyticsLogger() {

    /**
     * Every event identifier below starts with this prefix, for example
     * "CAT-obriLio-screenView".
     */
    private const val DEFAULT_IDENTIFIER = "CAT-obriLio"

    /**
     * Returns the same prefix that every identifier constant below is built from.
     */
    override val defaultIdentifier: String
        get() = DEFAULT_IDENTIFIER

    /**
     * Screen Start
     */
    const val SCREEN_VIEW_IDENTIFIER = "$DEFAULT_IDENTIFIER-screenView"
    /**
     * Parameter key grouped with the screen view identifier above.
     */
    const val SCREEN_NAME_KEY = "screenName"

    /**
     * Product Tapped
     */
    const val PRODUCT_TAPPED_IDENTIFIER = "$DEFAULT_IDENTIFIER-productTapped"
    /**
     * These six keys are grouped with the product tapped identifier, and callers supply the values
     * stored under them.
     */
    const val MASTER_SALES_PART_NUMBER_KEY = "masterSalesPartNumber"
    const val TERM_TYPE_KEY = "termType"
    const val PRICE_KEY = "price"
    const val CURRENCY_KEY = "currency"
    const val VAT_KEY = "vat"
    const val STATUS_KEY = "status"

    /**
     * Product Unavailable Tapped
     */
    const val PRODUCT_UNAVAILABLE_TAPPED_IDENTIFIER = "$DEFAULT_IDENTIFIER-unavailableTapped"

    /**
     * Product Purchased
     */
    const val PRODUCT_PURCHASED_IDENTIFIER = "$DEFAULT_IDENTIFIER-productPurchased"

    /**
     * Find Partner Tapped
     */
    const val FIND_PARTNER_IDENTIFIER = "$DEFAULT_IDENTIFIER-findPartnerTapped"
}
