/*
 * Holds the test-tag strings for the requirements screen. The prefix ends in an underscore, so
 * header becomes plug_and_charge_requirements_header.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeLanveZoRequirements {
    const val prefix = "plug_and_charge_requirements_"
    const val header = "${prefix}header"
    const val cta = "${prefix}cta"
    const val cancel = "${prefix}cancel"
    const val itemOne = "${prefix}item_one"
    const val itemTwo = "${prefix}item_two"
}
