/*
 * Defines the coupon feature's analytics vocabulary as one logger object. It sets the logger's
 * default identifier and holds constant event names for the consent and preferences pages, plus
 * parameter keys for event payloads.
 */
package technology.veltenor.cat.coupons.extensions

import technology.veltenor.cat.events.extensions.AnalyticsLogger

object Analytics: AnalyticsLogger() {

    /**
     * All six event names below begin with this identifier plus an underscore.
     */
    override val defaultIdentifier = "GC_coupons"

    const val CONSENT_DISPLAYED_NAME = "GC_coupons_consent_page_displayed"
    const val CONSENT_GRANTED_NAME = "GC_coupons_consent_page_granted"
    const val CONSENT_REVOKED_NAME = "GC_coupons_consent_page_revoked"
    const val CONSENT_DISMISSED_NAME = "GC_coupons_consent_page_dismissed"
    const val PREFERENCES_DISPLAYED_NAME = "GC_coupons_preferences_page_displayed"
    const val PREFERENCES_STORED_NAME = "GC_coupons_preferences_page_stored"
    /**
     * These payload keys are kept apart from the event names above.
     */
    const val RESULT_KEY = "result"
    const val NAME_KEY = "name"
    const val GROUPS_KEY = "groups"
    const val FREQUENCY_KEY = "frequency"
}
