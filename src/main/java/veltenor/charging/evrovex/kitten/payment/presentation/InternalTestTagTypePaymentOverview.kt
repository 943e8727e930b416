/*
 * Holds the test tag strings for the payment overview. CTA places the prefix in the middle, and
 * TEST is the only tag not built from PREFIX.
 */
package veltenor.charging.evrovex.kitten.payment.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypePaymentOverview {
    const val PREFIX = "payment"
    const val HEADLINE = "${PREFIX}_headline"
    const val IDENTIFIER = "${PREFIX}_option_identifier"
    const val EXPIRY_DATE = "${PREFIX}_option_expiry_date"
    const val CTA = "edit_${PREFIX}_cta"
    const val TEST = "TEST_TEST_TEST"
}
