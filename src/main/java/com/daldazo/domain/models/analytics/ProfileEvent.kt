/*
 * Defines the profile analytics event, a data class holding one name string. Its schema is fixed
 * to profile_event through the AnalyticsEvent constructor. The companion supplies that schema and
 * the string constants meant as name values, grouped by the part of the profile area they relate
 * to. The JsonClass annotation marks the class for a Moshi adapter. ProfileEventJsonAdapter writes
 * only the name key, so the schema does not appear in that JSON.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class ProfileEvent(
    val name: String
) : AnalyticsEvent(SCHEMA) {

    companion object {
        /**
         * Every ProfileEvent passes this value to AnalyticsEvent, whatever its name.
         */
        const val SCHEMA = "profile_event"

        /**
         * The constants are plain strings, so name accepts any text and nothing in the class
         * checks it against these values.
         */
        const val PROFILE_EVENT_ROADSIDE_ASSISTANCE = "profile_roadside_assistance"
        const val PROFILE_EVENT_CHARGING = "profile_charging"
        const val PROFILE_EVENT_ACCIDENT_DAMAGE_VEHICLE = "profile_accident_damage_vehicle"
        const val PROFILE_EVENT_ACCIDENT_DAMAGE_GLAS = "profile_accident_damage_glas"
        const val PROFILE_EVENT_ACCIDENT_DAMAGE_HISTORY = "profile_accident_damage_history"

        // Contact
        const val PROFILE_EVENT_CONTACT = "profile_contact"
        const val PROFILE_EVENT_CONTACT_CALL_CUSTOMER_CARE = "profile_contact_call"
        const val PROFILE_EVENT_CONTACT_WRITE_US = "profile_contact_write"
        const val PROFILE_EVENT_CONTACT_FAQ = "profile_contact_faq"
        const val PROFILE_EVENT_CONTACT_DIGITAL_MANUAL = "profile_contact_digital_manual"

        // Settings
        const val PROFILE_EVENT_APP_SETTINGS = "profile_app_settings"

        const val PROFILE_EVENT_APP_SETTINGS_UPDATE = "profile_app_settings_update"
        /**
         * The update entry and the values below it extend the profile_app_settings_update prefix
         * with the chosen outcome.
         */
        const val PROFILE_EVENT_APP_SETTINGS_UPDATE_LATEST_VERSION =
            "profile_app_settings_update_latest_version"

        const val PROFILE_EVENT_APP_SETTINGS_UPDATE_APP_UPDATES_ON =
            "profile_app_settings_update_app_updates_on"
        const val PROFILE_EVENT_APP_SETTINGS_UPDATE_APP_UPDATES_OFF =
            "profile_app_settings_update_app_updates_off"

        const val PROFILE_EVENT_APP_SETTINGS_DISTANCES = "profile_app_settings_distances"

        /**
         * The constant names use the singular DISTANCE while the values use distances, matching
         * PROFILE_EVENT_APP_SETTINGS_DISTANCES; renaming a constant leaves the sent string
         * unchanged.
         */
        const val PROFILE_EVENT_APP_SETTINGS_DISTANCE_KM = "profile_app_settings_distances_km"
        const val PROFILE_EVENT_APP_SETTINGS_DISTANCE_MILES = "profile_app_settings_distances_miles"

        /**
         * These values include spin between settings and biometrics, a word that is absent from
         * the constant names.
         */
        const val PROFILE_EVENT_APP_SETTINGS_BIOMETRICS_ON =
            "profile_app_settings_spin_biometrics_on"
        const val PROFILE_EVENT_APP_SETTINGS_BIOMETRICS_OFF =
            "profile_app_settings_spin_biometrics_off"

        const val PROFILE_EVENT_APP_SETTINGS_HAPTIC_ON = "profile_app_settings_haptic_feedback_on"
        const val PROFILE_EVENT_APP_SETTINGS_HAPTIC_OFF =
            "profile_app_settings_haptic_feedback_off"

        // Account settings
        const val PROFILE_EVENT_EDIT_PROFILE = "profile_edit_profile"
        /**
         * Each value in the account settings group starts with profile_edit_, the same prefix as
         * the entry above.
         */
        const val PROFILE_EVENT_EDIT_NAME = "profile_edit_name"
        const val PROFILE_EVENT_EDIT_EMAIL = "profile_edit_email"
        const val PROFILE_EVENT_EDIT_PASSWORD = "profile_edit_password"
        const val PROFILE_EVENT_EDIT_MANAGE_ACCOUNT = "profile_edit_manage_account"
        const val PROFILE_EVENT_EDIT_DELETE_ACCOUNT = "profile_edit_delete_account"
        const val PROFILE_EVENT_EDIT_LOGOUT = "profile_edit_logout"

        // Spin Registration Consent Enrollment
        const val PROFILE_EVENT_REGISTER_BUTTON_CLICKED = "profile_register_button_clicked"
        const val PROFILE_EVENT_LOGIN_BUTTON_CLICKED = "profile_login_button_clicked"
        const val PROFILE_EVENT_SPIN = "profile_spin"

        // Need more help
        const val PROFILE_EVENT_ENROLLMENT_NEED_HELP = "enrollment_need_more_help"

        // Switch Account Button Click
        const val PROFILE_EVENT_SWITCH_ACCOUNTS = "profile_switch_accounts"

        // New Account Button Click
        const val PROFILE_EVENT_SWITCH_ACCOUNTS_NEW_ACCOUNT = "profile_switch_accounts_new_account"

        // Switch accounts button click
        const val PROFILE_EVENT_SWITCH_ACCOUNTS_SWITCH = "profile_switch_accounts_switch"

        // Settings changes Google Services

        // Enable button
        const val PROFILE_EVENT_APP_SETTINGS_GOOGLE_SERVICES_ON =
            "profile_app_settings_google_services_on"

        // Disable button
        const val PROFILE_EVENT_APP_SETTINGS_GOOGLE_SERVICES_OFF =
            "profile_app_settings_google_services_off"

        // Main clicked
        const val PROFILE_EVENT_APP_SETTINGS_GOOGLE_SERVICES_CLICKED =
            "profile_app_settings_google_services_clicked"

        // App Image
        const val PROFILE_EVENT_EDIT_IMAGE = "profile_edit_image"
    }
}
