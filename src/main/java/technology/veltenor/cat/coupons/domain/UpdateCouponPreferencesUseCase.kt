/*
 * Sends updated coupon preferences to RemoteCouponsRepository and returns its result unchanged.
 */
package technology.veltenor.cat.coupons.domain

import technology.veltenor.cat.coupons.model.UpdatedCouponPreferences
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.usecase.domain.SuspendUseCase

class UpdateCouponPreferencesUseCase internal constructor(
    private val remoteRepository: RemoteCouponsRepository,
) : SuspendUseCase<UpdatedCouponPreferences, ResultData<String>> {

    /**
     * Unlike UpdateCouponConsentUseCase, it loads no config and adds no locale, so the input
     * object is sent exactly as given.
     */
    override suspend operator fun invoke(
        input: UpdatedCouponPreferences,
    ): ResultData<String> = remoteRepository.updateCouponPreferences(
        preferences = input,
    )
}
