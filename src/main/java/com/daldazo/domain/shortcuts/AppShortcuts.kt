package com.daldazo.domain.shortcuts

/**
 * This is the query parameter name in the shortcut deep link, and also the capability parameter in
 * the App Actions binding.
 */
const val APP_ACTIONS_PARAMETER = "feature"

/**
 * A feature the app opens from a launcher shortcut or an App Action; [value] is both the
 * shortcut id and the [APP_ACTIONS_PARAMETER] value of its deep link.
 */
enum class AppShortcuts(val value: String) {
    VehicleLocation("vehicle_location"),
    BatterySoc("battery_soc"),
    ClimateControl("climate_control"),
    TargetSoc("target_soc"),
    StartStopCharging("start_stop_charging"),
    VehicleHealth("vehicle_health");

    companion object {
        /**
         * The shortcuts the app publishes as dynamic shortcuts (see the Update*ShortcutUseCase
         * classes); the others are reached through App Actions only.
         */
        private val dynamicShortcuts = setOf(ClimateControl, StartStopCharging, VehicleHealth)

        fun AppShortcuts.isShortcutActive(): Boolean = this in dynamicShortcuts
    }
}
