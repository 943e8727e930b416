/*
 * Holds a locale string together with its set of coupons strings.
 */
package technology.veltenor.cat.couponslib.model

data class CouponsConfig(
    val locale: String,
    val strings: CouponsStrings
)
