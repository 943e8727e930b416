package technology.veltenor.cat.couponsui.domain

import technology.veltenor.cat.couponsui.model.CouponConsent
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

/**
 * Use case to launch Coupons Consent
 * @param navigate navigation use case used to navigate to Coupons Consent
 */

class LaunchCouponsUseCase(
    private val navigate: NavigateUseCase,
) : SynchronousUseCase<Unit, Unit> {
    /**
     * The Unit input is ignored. CouponConsent here is the couponsui destination, not the coupons
     * data model that CouponConsentFormat maps.
     */
    override fun invoke(input: Unit) {
        navigate.invoke(CouponConsent)
    }
}
