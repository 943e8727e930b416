/*
 * Groups the overview, detail, country and coupon string sets together.
 */
package technology.veltenor.cat.obrilio.model

data class ObriLioStrings(
    val overview: OverviewStrings,
    val details: DetailStrings,
    val country: CountryStrings,
    val coupons: CouponsStrings
)
