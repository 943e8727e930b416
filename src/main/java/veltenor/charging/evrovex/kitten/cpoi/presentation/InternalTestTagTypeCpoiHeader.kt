/*
 * String tag constants for the Cpoi header, each formed from prefix plus a camelCase suffix,
 * unlike most details tags.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeCpoiHeader {
    // Root
    const val prefix = "cpoi_header"

    /**
     * For example, showBadge resolves to cpoi_header_showBadge.
     */
    const val showBadge = "${prefix}_showBadge"
    const val openingLabel = "${prefix}_openingLabel"
    const val openingInfo = "${prefix}_openingInfo"
    const val openingStatus = "${prefix}_openingStatus"
    const val availability = "${prefix}_availability"
    const val availabilityStatus = "${prefix}_availabilityStatus"
    const val maxPower = "${prefix}_maxPower"
    const val ratingAverage = "${prefix}_ratingAverage"
    const val ratingCount = "${prefix}_ratingCount"
    /**
     * Resolves to cpoi_header_showSeePlansCta, a different value from the details seePlansCta tag.
     */
    const val showSeePlansCta = "${prefix}_showSeePlansCta"
}
