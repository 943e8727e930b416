/*
 * Turns a push notification type into a translated title and message pair, or returns null when
 * the type is null or is not one of the four climatisation error types handled here.
 */
package com.daldazo.ui.bottomnav.error

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider

class PushNotificationErrorMapper(private val stringProvider: StringProvider) {
    fun map(pushType: String?): Pair<String, String>? =
        pushType?.let {
            when (pushType) {
                "VEHICLE_CLIMATISATION_START_ERROR" ->
                    ErrorGroupViewState.Group2.title to ErrorGroupViewState.Group2.message

                "VEHICLE_CLIMATISATION_START_TIMEOUT" ->
                    ErrorGroupViewState.Group9.title to ErrorGroupViewState.Group9.message

                "VEHICLE_CLIMATISATION_START_FAIL_BATTERY_LOW" ->
                    R.string.push_notification_airconditioning_error_headline to R.string.error_air_conditioning_battery_level_too_low_text

                "VEHICLE_CLIMATISATION_START_FAIL_IGNITION" ->
                    ErrorGroupViewState.Group8.title to ErrorGroupViewState.Group8.message

                else -> null
            }?.let {
                // Both halves are resource ids that go through stringProvider; three cases reuse
                // an error group's title and message, and the battery-low case uses its own two
                // resources, so a VEHICLE_CLIMATISATION_START_TIMEOUT push gets Group9's pair.
                stringProvider.string(it.first) to stringProvider.string(it.second)
            }
        }
}
