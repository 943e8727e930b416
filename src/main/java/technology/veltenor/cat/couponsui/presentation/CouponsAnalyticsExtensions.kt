/*
 * Analytics helpers for the coupon consent and preferences screens. Each sends one action and
 * repeats the action name as its name parameter. The calls that take an outcome add a result of
 * success or fail.
 */
package technology.veltenor.cat.couponsui.presentation

import technology.veltenor.cat.coupons.extensions.Analytics
import technology.veltenor.cat.coupons.model.UpdatedCouponPreferences

/**
 * Maps true to success and false to fail for every result parameter.
 */
private fun resultLabel(result: Boolean): String =
    if (result) "success" else "fail"

fun trackConsentDismissed() =
    Analytics.trackAction(
        "GC_coupons_consent_page_dismissed",
        "name" to "GC_coupons_consent_page_dismissed"
    )

fun trackConsentScreenDisplayed() =
    Analytics.trackAction(
        "GC_coupons_consent_page_displayed",
        "name" to "GC_coupons_consent_page_displayed"
    )

fun trackConsentGranted(isSuccess: Boolean) =
    Analytics.trackAction(
        "GC_coupons_consent_page_granted",
        "name" to "GC_coupons_consent_page_granted",
        "result" to resultLabel(isSuccess)
    )

fun trackConsentRevoked(isSuccess: Boolean) =
    Analytics.trackAction(
        "GC_coupons_consent_page_revoked",
        "name" to "GC_coupons_consent_page_revoked",
        "result" to resultLabel(isSuccess)
    )

fun trackPreferencesScreenDisplayed() =
    Analytics.trackAction(
        "GC_coupons_preferences_page_displayed",
        "name" to "GC_coupons_preferences_page_displayed"
    )

/**
 * Called after a save attempt with the preferences that were sent.
 */
fun trackConsentPreferencesStored(
    updatedCouponPreferences: UpdatedCouponPreferences,
    isSuccess: Boolean
) =
    Analytics.trackAction(
        "GC_coupons_preferences_page_stored",
        "name" to "GC_coupons_preferences_page_stored",
        "groups" to updatedCouponPreferences.categories.joinToString(", ", "[ ", " ]") { it.id },
        "frequency" to updatedCouponPreferences.frequency.toString(),
        "result" to resultLabel(isSuccess)
    )
