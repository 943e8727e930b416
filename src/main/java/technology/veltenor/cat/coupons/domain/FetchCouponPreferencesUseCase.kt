/*
 * Fetches coupon preferences for a locale by delegating to RemoteCouponsRepository, with no extra
 * logic.
 */
package technology.veltenor.cat.coupons.domain

import technology.veltenor.cat.coupons.model.CouponPreferences
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.usecase.domain.SuspendUseCase

class FetchCouponPreferencesUseCase internal constructor(
    private val remoteRepository: RemoteCouponsRepository,
) : SuspendUseCase<String, ResultData<CouponPreferences>> {

    /**
     * The internal constructor keeps callers outside this module from building it directly, so
     * instances come from the DI module.
     */
    override suspend operator fun invoke(input: String): ResultData<CouponPreferences> =
        remoteRepository.getCouponPreferences(
            locale = input,
        )
}
