/*
 * Groups the overview tag object and the add-or-replace tag object under one entry point for
 * tests.
 */
package veltenor.charging.evrovex.kitten.payment.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object PaymentTestTags {
    val overview = InternalTestTagTypePaymentOverview

    val addOrReplace = InternalTestTagTypeAddOrReplace
}
