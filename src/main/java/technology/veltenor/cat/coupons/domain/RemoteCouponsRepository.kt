/*
 * Declares the suspend operations the coupon use cases call to read and write consent and
 * preferences, each wrapped in ResultData; ApiCouponsRepository is bound to it in the DI module.
 */
package technology.veltenor.cat.coupons.domain

import technology.veltenor.cat.coupons.model.CouponConsent
import technology.veltenor.cat.coupons.model.CouponPreferences
import technology.veltenor.cat.coupons.model.UpdatedCouponPreferences
import technology.veltenor.cat.data.extensions.ResultData

interface RemoteCouponsRepository {

    suspend fun getCouponConsent(
        locale: String,
    ): ResultData<CouponConsent>

    suspend fun getCouponPreferences(
        locale: String,
    ): ResultData<CouponPreferences>

    /**
     * Both update calls return ResultData<String> instead of a model type.
     */
    suspend fun updateCouponConsent(
        isGranted: Boolean,
        locale: String
    ): ResultData<String>

    suspend fun updateCouponPreferences(
        preferences: UpdatedCouponPreferences,
    ): ResultData<String>
}
