/*
 * Sends a coupon consent change, taking the locale from the loaded coupons config rather than from
 * the caller, unlike the fetch use cases.
 */
package technology.veltenor.cat.coupons.domain

import technology.veltenor.cat.couponslib.domain.LoadCouponsConfigUseCase
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke

class UpdateCouponConsentUseCase internal constructor(
    private val remoteRepository: RemoteCouponsRepository,
    private val loadCouponsConfig: LoadCouponsConfigUseCase,
) : SuspendUseCase<Boolean, ResultData<String>> {

    override suspend operator fun invoke(input: Boolean): ResultData<String> {
        // A missing config and a config with a null locale both leave this null, so either case
        // takes the error branch.
        val locale = loadCouponsConfig()?.locale

        return if (locale != null) {
            remoteRepository.updateCouponConsent(
                isGranted = input,
                locale = locale
            )
        } else {
            // The error is returned, not thrown, and no request is sent; for example, input true
            // with no config yields Data.Error.
            Data.Error(
                IllegalStateException("Missing in app shop data.")
            )
        }
    }
}
