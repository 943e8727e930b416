/*
 * Builds an update request from the edited preferences and sends it with their locale. The request
 * holds the config converted by toDto, the categories and the frequency. Returns the reply's
 * status bar message.
 */
package coupons.api

import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesRequestDto
import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesRequestDtoCategoryGroupsDto
import technology.veltenor.cat.coupons.data.ApiCouponsRepository
import technology.veltenor.cat.coupons.data.toDto
import technology.veltenor.cat.coupons.model.UpdatedCouponPreferences

suspend fun updatePreferences(
	repository: ApiCouponsRepository,
	preferences: UpdatedCouponPreferences
): String? =
	repository.api.updateCouponPreferences(
		UpdateCouponPreferencesRequestDto(
			preferences.config.toDto(),
			preferences.categories.map {
				// Each category is cut down to its id and enabled flag in list order, so an empty
				// list sends no groups.
				UpdateCouponPreferencesRequestDtoCategoryGroupsDto(
					it.id,
					it.isEnabled
				)
			},
			preferences.frequency
		), preferences.locale
	).statusBarMessage
