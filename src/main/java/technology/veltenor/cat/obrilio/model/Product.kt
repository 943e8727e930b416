package technology.veltenor.cat.obrilio.model

import java.time.Instant

/**
 * One shop article (an upgrade or an in-car app). validUntil is null when the license has no end
 * date; mainImageUrl may be absent.
 */
data class Product(
    val id: String,
    val title: String,
    val description: String,
    val mainImageUrl: String?,
    val status: Status,
    val validUntil: Instant?,
    val details: ProductDetails,
    val webShopUrl: String,
    val actionLinks: ActionLinks,
) {
    /**
     * False only for an Unavailable product, whose purchase button leads to the unavailable action.
     */
    val isAvailable: Boolean
        get() = status != Status.Unavailable

    enum class Status {
        Available,
        AvailableForFree,
        InProgress,
        Active,
        ActiveUntil,
        Expiring,
        Unavailable,
    }

    /**
     * cartUrl is null when the shop sends no cart page.
     */
    data class ActionLinks(
        val cartUrl: String?,
    )
}
