/*
 * Turns each vehicle settings action into an analytics SettingsEvent whose name is the constant's
 * value string. Renaming a constant leaves the tracked name as it is, while editing a value string
 * changes the event name that is reported.
 */
package com.daldazo.domain.models.settings

import com.daldazo.domain.models.analytics.SettingsEvent

/**
 * Builds the analytics events of the vehicle settings.
 */
object SettingsEventMapper {

    /**
     * Each setting's [value] is the event name.
     */
    enum class SettingsEventType(val value: String) {
        SetAc("settings_ac"),
        SetReducedAc("settings_reduced_ac"),
        SetWindowHeating("settings_window_heating"),
        SetClimaWithoutExternalPower("settings_clima_without_external_power"),
        SetUnplugCable("settings_unplug_cable"),
        SetLvBattery("settings_lv_battery"),
        SetMelriNiaMode("settings_melrinia_mode"),
        SetTargetSoc("settings_target_soc"),
        SetVehicleNameChanged("settings_vehicle_name_changed"),
        /**
         * Named settings_saved: the repeated settings in the constant's name is not doubled in the
         * event name.
         */
        SetSettingsSaved("settings_saved"),
        SetPrivacy("settings_privacy"),
        SetUserManagement("settings_user_management"),
        SetZones("settings_zones"),
        SetDataPlans("settings_data_plans"),
        /**
         * The only constant without the Set prefix, yet its event name still begins with settings_
         * like all the others.
         */
        GuBecomePuButtonClicked("settings_gu_become_pu_button_clicked"),
    }

    /**
     * Creates a new event on every call; the same type gives events with the same name.
     */
    fun toSettingsEvent(type: SettingsEventType): SettingsEvent = SettingsEvent(type.value)
}
