/*
 * Turns a failed vehicle request status into the two texts shown to the user: a headline and a
 * body message, both resolved through the injected StringProvider. The headline comes from the
 * request's operation, or from the matched error group when the operation is Unknown. The body
 * first tries an operation-specific view state for lock/unlock and honk/flash requests, then a
 * table of raw status strings in ErrorTypes, and finally the error group's own message. The mapper
 * keeps no state besides the provider, so calls are independent of each other.
 */
package com.daldazo.lorvenia.error

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.enums.IntValueEnum
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.status.Operation
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.ui.bottomnav.error.ErrorGroupViewState
import com.daldazo.ui.vehicle.error.ErrorHonkFlashViewState
import com.daldazo.ui.vehicle.error.ErrorLockUnlockViewState

/**
 * The provider is the only dependency, and every returned text is resolved through it rather than
 * built from literals here.
 */
class RequestStatusToErrorStateMapper(private val stringProvider: StringProvider) {
    /**
     * Returns (headline, message), and neither part is null because every lookup chain ends in a
     * string taken from the error group. For example, Operation.ChargingStart with status
     * "fail_plug_error" gives the start-charging headline and the cable hint text.
     * Operation.Unknown with an unlisted status gives the group's title and the group's message.
     */
    fun map(requestError: SingleRequestStatus): Pair<String, String> {
        // Matches the error group by its int value, falling back to the generic group
        val selectedErrorBottomNavState = ErrorGroupViewState.values().firstOrNull {
            ((it as? IntValueEnum)?.value ?: requestError.errorGroup) == requestError.errorGroup
        } ?: ErrorGroupViewState.Fallback
        // This when is used as an expression with no else branch, so it must cover every
        // Operation. Adding an Operation will not compile until it gets a branch here.
        val title = when (requestError.operation) {
            Operation.Lock -> stringProvider.string(R.string.error_placeholder_locking)
            Operation.Unlock -> stringProvider.string(R.string.error_placeholder_unlocking)
            Operation.DepartureTimeChange -> stringProvider.string(R.string.error_placeholder_set_departuretimes)
            Operation.AirConditioningStart -> stringProvider.string(R.string.error_placeholder_start_airconditioning)
            Operation.AirConditioningStop -> stringProvider.string(R.string.error_placeholder_stop_airconditioning)
            Operation.ChargingModeChange -> stringProvider.string(R.string.error_placeholder_change_charging_process)
            Operation.ChargingProfileChange -> stringProvider.string(R.string.error_placeholder_change_charging_location_settings)
            Operation.ChargingSettingsChange -> stringProvider.string(R.string.error_placeholder_change_charging_settings)
            Operation.ChargingStart -> stringProvider.string(R.string.error_placeholder_start_charging)
            Operation.ChargingStop -> stringProvider.string(R.string.error_placeholder_stop_charging)
            Operation.ClimatisationSettingsChange -> stringProvider.string(R.string.error_placeholder_change_airconditioning_settings)
            Operation.HonkFlashStart -> stringProvider.string(R.string.common_horn_and_turn_signals)
            Operation.FlashStart -> stringProvider.string(R.string.common_turn_signals)
            Operation.WindowHeatingStart -> stringProvider.string(R.string.error_placeholder_start_window_heating)
            Operation.WindowHeatingStop -> stringProvider.string(R.string.error_placeholder_stop_window_heating)
            // These two operations reuse the air-conditioning start and stop texts instead of
            // having texts of their own.
            Operation.HybridCarGalsaTroStart -> stringProvider.string(R.string.error_placeholder_start_airconditioning)
            Operation.HybridCarGalsaTroStop -> stringProvider.string(R.string.error_placeholder_stop_airconditioning)
            // A null here is what makes the headline below fall back to the error group's title.
            Operation.Unknown -> null
        }
        // The operation text is passed as an argument to the shared action-failed headline. The
        // group's title becomes the whole headline only when title is null.
        val placeholder = title?.let { stringProvider.string(R.string.common_error_placeholder_action_failed_headline, it) }
            ?: stringProvider.string(selectedErrorBottomNavState.title)

        // Operation-specific states are matched by their string value against the request status
        val statusTitle = when (requestError.operation) {
            // As with the error group, a state that is not a StringValueEnum matches any status.
            // If no state matches, the null drops through to the status table below.
            Operation.Lock, Operation.Unlock -> ErrorLockUnlockViewState.values().firstOrNull {
                ((it as? StringValueEnum)?.value ?: requestError.status) == requestError.status
            }?.let { value -> stringProvider.string(value.message) }
            // Honk-and-flash and flash-only requests share one set of states, and any other
            // operation goes straight to the status table.
            Operation.HonkFlashStart, Operation.FlashStart -> ErrorHonkFlashViewState.values().firstOrNull {
                ((it as? StringValueEnum)?.value ?: requestError.status) == requestError.status
            }?.let { value -> stringProvider.string(value.message) }
            else -> null
        } ?: (
            when (requestError.status) {
                // Statuses are compared by exact, case-sensitive string equality with the
                // ErrorTypes constants. An unlisted status gives null and so falls back to the
                // error group's message.
                ErrorTypes.ERROR_CENTRAL_LOCKING_PROBLEM -> R.string.error_lock_unlock_vehicle_central_locking_issue_text
                ErrorTypes.ERROR_NOT_PARKED_CORRECTLY,
                ErrorTypes.ERROR_PARKING_BREAK_NOT_ENGAGED -> R.string.error_lock_unlock_vehicle_not_parked_correctly_text
                // A generic failure and both timeouts show the same technical-issue text. The
                // lock/unlock texts in this table apply to whatever operation reaches it, not only
                // to locking.
                ErrorTypes.ERROR_FAIL,
                ErrorTypes.ERROR_TIMEOUT,
                ErrorTypes.ERROR_POLLING_TIMEOUT -> R.string.error_lock_unlock_vehicle_technical_issue_text
                ErrorTypes.ERROR_DOOR_OPEN -> R.string.error_lock_unlock_vehicle_door_open_text
                ErrorTypes.ERROR_KEY_INSIDE_VEHICLE -> R.string.error_lock_unlock_vehicle_key_inside_text
                ErrorTypes.ERROR_CONNECTION_PROBLEM -> R.string.error_lock_unlock_vehicle_no_connection_text
                ErrorTypes.ERROR_BATTERY_LOW -> R.string.error_air_conditioning_battery_level_too_low_text
                ErrorTypes.ERROR_FUEL_LOW -> R.string.error_auxiliary_heating_fuel_level_too_low_text
                ErrorTypes.ERROR_MISUSE_PROTECTION -> R.string.error_auxiliary_heating_misuse_text
                ErrorTypes.ERROR_MISSING_MBB_USER,
                ErrorTypes.ERROR_UNAUTHORIZED -> R.string.error_generic_authentication_vehicle_text
                // Three plug statuses share the cable hint. External power supply, charge
                // infrastructure and no external power also share one infrastructure text further
                // down.
                ErrorTypes.ERROR_PLUG_AUTOLOCK_ERROR,
                ErrorTypes.ERROR_PLUG_ERROR,
                ErrorTypes.ERROR_PLUG_DISCONNECTED -> R.string.vehicle_screen_cable_hint_text
                ErrorTypes.ERROR_EXTERNAL_POWER_SUPPLY -> R.string.error_charging_infrastructure_text
                ErrorTypes.ERROR_SLOW_CHARGING -> R.string.error_reduced_charging_speed_text
                ErrorTypes.ERROR_OVERTEMP_SOCKET -> R.string.error_charging_socket_temperature_too_high_text
                ErrorTypes.ERROR_CHARGE_PLUG_NOT_CONNECTED -> R.string.dialog_chargingerror_text
                ErrorTypes.ERROR_CHARGE_INFRASTRUCTURE -> R.string.error_charging_infrastructure_text
                ErrorTypes.ERROR_CONSERVATION_CHARGING -> R.string.error_generic_conservation_charging_text
                ErrorTypes.ERROR_CHARGING_PRIORITY -> R.string.error_charging_priority_text
                ErrorTypes.ERROR_IGNITION_ON -> R.string.error_switch_off_vehicle_generic
                ErrorTypes.ERROR_BATTERY_CONDITIONING_PRIORITY -> R.string.error_air_conditioning_melrinia_text
                ErrorTypes.ERROR_NO_EXTERNAL_POWER -> R.string.error_charging_infrastructure_text
                else -> null
            }
            )?.let { stringProvider.string(it) } ?: stringProvider.string(selectedErrorBottomNavState.message)

        // The headline comes first and the body message second.
        return Pair(placeholder, statusTitle)
    }

    companion object {
        /**
         * These are the raw status strings matched against SingleRequestStatus.status. Most start
         * with "fail_", but "timeout", "polling_timeout", "error_unauthorized" and
         * "warning_slow_charging" do not, so a new entry must copy the exact text. ERROR_FAIL
         * matches only the bare "fail", never a longer "fail_..." status.
         */
        object ErrorTypes {
            const val ERROR_BATTERY_CONDITIONING_PRIORITY = "fail_battery_conditioning_priority"
            const val ERROR_BATTERY_LOW = "fail_battery_low"
            const val ERROR_CENTRAL_LOCKING_PROBLEM = "fail_central_locking_problem"
            const val ERROR_CHARGING_PRIORITY = "fail_charging_priority"
            const val ERROR_CHARGE_PLUG_NOT_CONNECTED = "fail_charge_plug_not_connected"
            const val ERROR_CHARGE_INFRASTRUCTURE = "fail_charge_infrastructure"
            const val ERROR_CONNECTION_PROBLEM = "fail_connection_problem"
            const val ERROR_CONSERVATION_CHARGING = "fail_conservation_charging"
            const val ERROR_DOOR_OPEN = "fail_door_open"
            const val ERROR_EXTERNAL_POWER_SUPPLY = "fail_external_power_supply"
            const val ERROR_FAIL = "fail"
            const val ERROR_FUEL_LOW = "fail_fuel_low"
            const val ERROR_IGNITION_ON = "fail_ignition_on"
            const val ERROR_KEY_INSIDE_VEHICLE = "fail_key_inside_vehicle"
            const val ERROR_MISSING_MBB_USER = "error_missing_mbb_user"
            const val ERROR_MISUSE_PROTECTION = "fail_misuse_protection"
            const val ERROR_NOT_PARKED_CORRECTLY = "fail_not_parked_correctly"
            const val ERROR_NO_EXTERNAL_POWER = "fail_no_external_power"
            const val ERROR_OVERTEMP_SOCKET = "fail_overtemp_socket"
            const val ERROR_PARKING_BREAK_NOT_ENGAGED = "fail_parking_break_not_engaged"
            const val ERROR_PLUG_AUTOLOCK_ERROR = "fail_plug_autolock_error"
            const val ERROR_PLUG_DISCONNECTED = "fail_plug_disconnected"
            const val ERROR_PLUG_ERROR = "fail_plug_error"
            const val ERROR_POLLING_TIMEOUT = "polling_timeout"
            const val ERROR_SLOW_CHARGING = "warning_slow_charging"
            const val ERROR_TIMEOUT = "timeout"
            const val ERROR_UNAUTHORIZED = "error_unauthorized"
        }
    }
}
