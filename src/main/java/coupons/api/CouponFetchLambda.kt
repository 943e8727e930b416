package coupons.api

import technology.veltenor.cat.coupons.data.ApiCouponsRepository
import technology.veltenor.cat.coupons.data.toCouponConsent
import technology.veltenor.cat.coupons.data.toCouponPreferences

// Mode 0 loads the consent, any other mode the preferences.
suspend fun fetchCoupon(mode: Int, repository: ApiCouponsRepository, couponId: String): Any =
	if (mode == 0) repository.api.getCouponConsent(couponId).toCouponConsent()
	else repository.api.getCouponPreferences(couponId).toCouponPreferences()
