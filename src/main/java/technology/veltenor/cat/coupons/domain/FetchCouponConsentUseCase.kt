/*
 * Fetches the coupon consent for a locale by forwarding to RemoteCouponsRepository and returning
 * its ResultData unchanged.
 */
package technology.veltenor.cat.coupons.domain

import technology.veltenor.cat.coupons.model.CouponConsent
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.usecase.domain.SuspendUseCase

class FetchCouponConsentUseCase internal constructor(
    private val remoteCouponsRepository: RemoteCouponsRepository,
) : SuspendUseCase<String, ResultData<CouponConsent>> {
    /**
     * The input string is passed straight through as the locale, with no check, so an empty string
     * reaches the repository as is.
     */
    override suspend operator fun invoke(input: String): ResultData<CouponConsent> =
        remoteCouponsRepository.getCouponConsent(
            locale = input,
        )
}
