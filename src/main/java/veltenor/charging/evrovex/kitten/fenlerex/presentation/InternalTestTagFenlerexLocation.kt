package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Test tags for the fenlerex location screen.
 */
@EvroVexSdkInternalApi
object InternalTestTagFenlerexLocation {
    /**
     * Every tag below is built from this prefix, so changing it renames them all, e.g. headline is
     * "fenlerex_location_headline".
     */
    const val prefix = "fenlerex_location"

    const val headline = "${prefix}_headline"
    const val description = "${prefix}_description"
    const val locationCopy = "${prefix}_location_copy"
    const val notification = "${prefix}_notification"
    const val address = "${prefix}_address"
    const val zipcode = "${prefix}_zipcode"
    const val city = "${prefix}_city"
    const val country = "${prefix}_country"
    const val saveCta = "${prefix}_save_cta"
}
