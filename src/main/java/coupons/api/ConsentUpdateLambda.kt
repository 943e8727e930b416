/*
 * Sends the consent change and returns the reply's status bar message, or null.
 */
package coupons.api

import technology.veltenor.cat.coupons.data.ApiCouponsRepository

suspend fun updateConsent(repository: ApiCouponsRepository, enabled: Boolean, consentId: String): String? =
	repository.api.updateCouponConsent(enabled, consentId)?.statusBarMessage
