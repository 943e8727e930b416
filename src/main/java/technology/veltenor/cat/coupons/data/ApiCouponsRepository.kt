package technology.veltenor.cat.coupons.data

import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesRequestDto
import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesRequestDtoCategoryGroupsDto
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
            // A failed API call throws inside runSafely, which builds the returned ResultData. The
            // mapping runs only on success.
            couponsApi.getCouponConsent(locale).toCouponConsent()
        }

    override suspend fun getCouponPreferences(locale: String): ResultData<CouponPreferences> =
        runSafely {
            couponsApi.getCouponPreferences(locale).toCouponPreferences()
        }

    /**
     * The API's status bar message is returned unchanged; a response without body gives "".
     */
    override suspend fun updateCouponConsent(
        isGranted: Boolean,
        locale: String
    ): ResultData<String> =
        runSafely {
            couponsApi.updateCouponConsent(
                isGranted,
                locale
            )?.statusBarMessage.orEmpty()
        }

    /**
     * Config, category switches and frequency are sent with the locale; the status bar message
     * comes back.
     */
    override suspend fun updateCouponPreferences(preferences: UpdatedCouponPreferences):
            ResultData<String> =
        runSafely {
            couponsApi.updateCouponPreferences(
                UpdateCouponPreferencesRequestDto(
                    config = preferences.config.toDto(),
                    categoryGroups = preferences.categories.map {
                        UpdateCouponPreferencesRequestDtoCategoryGroupsDto(id = it.id, enabled = it.isEnabled)
                    },
                    frequencyPerWeek = preferences.frequency,
                ),
                preferences.locale,
            ).statusBarMessage
        }
}
