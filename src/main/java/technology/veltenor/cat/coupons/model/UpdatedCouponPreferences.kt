/*
 * Immutable update payload: locale, config, frequency, and each category's id, name and enabled
 * flag.
 */
package technology.veltenor.cat.coupons.model

data class UpdatedCouponPreferences(
    val locale: String,
    val config: CouponPreferences.Config,
    val categories: List<UpdatedCategory>,
    val frequency: Int,
) {
    data class UpdatedCategory(
        val id: String,
        val name: String,
        val isEnabled: Boolean
    )
}
