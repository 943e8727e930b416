package technology.veltenor.cat.coupons.data

import technology.veltenor.cat.coupons.domain.RemoteCouponsRepository
import technology.veltenor.cat.coupons.model.CouponConsent
import technology.veltenor.cat.coupons.model.CouponPreferences
import technology.veltenor.cat.coupons.model.UpdatedCouponPreferences
import technology.veltenor.cat.couponsapi.data.CouponsApi
import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.data.extensions.runSafely

/**
 * Adapts CouponsApi to RemoteCouponsRepository. Every call runs inside runSafely and returns
 * ResultData.
 */
class ApiCouponsRepository(
    private val couponsApi: CouponsApi
) : RemoteCouponsRepository {

    override suspend fun getCouponConsent(locale: String): ResultData<CouponConsent> =
        runSafely {
            // getOrThrow raises a failed API result inside runSafely, which builds the returned
            // ResultData. The mapping runs only on success.
            couponsApi.fetchCouponConsent(locale).getOrThrow().toCouponConsent()
        }

    override suspend fun getCouponPreferences(locale: String): ResultData<CouponPreferences> =
        runSafely {
            couponsApi.fetchCouponPreferences(locale).getOrThrow().toCouponPreferences()
        }

    /**
     * The String from the API is returned unchanged.
     */
    override suspend fun updateCouponConsent(
        isGranted: Boolean,
        locale: String
    ): ResultData<String> =
        runSafely {
            couponsApi.updateCouponConsent(
                isGranted,
                locale
            ).getOrThrow()
        }

    /**
     * Only config and data of the preferences are sent.
     */
    override suspend fun updateCouponPreferences(preferences: UpdatedCouponPreferences):
            ResultData<String> =
        runSafely {
            couponsApi.updateCouponPreferences(preferences.config, preferences.data).getOrThrow()
        }
}
