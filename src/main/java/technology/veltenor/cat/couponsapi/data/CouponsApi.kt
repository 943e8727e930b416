/*
 * Suspend contract for the coupons backend: it reads and updates coupon preferences and consent,
 * and every call carries the locale.
 */
package technology.veltenor.cat.couponsapi.data

import technology.veltenor.cat.api.coupons.v1.models.ConsentResponseDto
import technology.veltenor.cat.api.coupons.v1.models.ConsentUpdateResponseDto
import technology.veltenor.cat.api.coupons.v1.models.CouponPreferencesResponseDto
import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesRequestDto
import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesResponseDto

interface CouponsApi {

	suspend fun getCouponPreferences(locale: String): CouponPreferencesResponseDto

	suspend fun updateCouponPreferences(
		preferences: UpdateCouponPreferencesRequestDto, locale: String
	): UpdateCouponPreferencesResponseDto

	suspend fun getCouponConsent(locale: String): ConsentResponseDto

	/**
	 * Unlike the other three calls, this one returns a nullable response, so callers must handle
	 * null.
	 */
	suspend fun updateCouponConsent(isGranted: Boolean, locale: String): ConsentUpdateResponseDto?
}
