/*
 * Builds the NavDirections the vehicle settings screen navigates with; only the companion's
 * functions can be called, because the constructor is private. Actions without arguments return
 * ActionOnlyNavDirections. Actions with a single argument go through ArgumentDirections, which
 * writes that one value into a Bundle. The delete action hands all of its arguments to
 * DeleteVehicleDirections.
 */
package com.daldazo.ui.vehicle.settings

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.vehicle.lambdas.DeleteVehicleDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.domain.models.vehicle.Role

/**
 * The vehicle settings screen's actions, as the vehicle tab graph declares them for
 * vehicleSettingsFragment (with their destinations' arguments).
 */
class VehicleSettingsFragmentDirections private constructor() {

    /** An action whose destination takes one argument under [key]. */
    private data class ArgumentDirections(
        override val actionId: Int,
        private val key: String,
        private val value: Any,
    ) : NavDirections {
        /**
         * A new Bundle is built on every read, so a caller that changes the returned Bundle does
         * not change what later reads return.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The branches are tried in order: an Int is stored with putInt, a Parcelable with
                // putParcelable, and anything else is cast to Serializable. A value that is
                // neither throws ClassCastException when arguments is read, not when the
                // directions are created.
                when (value) {
                    is Int -> putInt(key, value)
                    is android.os.Parcelable -> putParcelable(key, value)
                    else -> putSerializable(key, value as java.io.Serializable)
                }
            }
    }

    companion object {
        /**
         * Called without an argument, the directions carry 80 under "chargingCareTargetSoc";
         * toBatteryTargetTooHigh(90) carries 90 under the same key.
         */
        @CheckResult
        fun toBatteryTargetTooHigh(chargingCareTargetSoc: Int = 80): NavDirections =
            ArgumentDirections(R.id.to_batteryTargetTooHigh, "chargingCareTargetSoc", chargingCareTargetSoc)

        @CheckResult
        fun toCharging(type: ChargingItemType): NavDirections = ArgumentDirections(R.id.to_charging, "type", type)

        /**
         * This uses the same argument key "type" as toCharging; only the action id differs.
         */
        @CheckResult
        fun toChargingConsent(type: ChargingItemType): NavDirections =
            ArgumentDirections(R.id.to_chargingConsent, "type", type)

        @CheckResult
        fun toClimaZoneSettings(): NavDirections = ActionOnlyNavDirections(R.id.to_climaZoneSettings)

        @CheckResult
        fun toDeleteVehicle(
            vin: String,
            name: String?,
            model: String?,
            role: Role,
            fromVehicleSettings: Boolean = false,
        ): NavDirections = DeleteVehicleDirections(vin, name, model, role, fromVehicleSettings)

        @CheckResult
        fun toEndlessProgress(): NavDirections = ActionOnlyNavDirections(R.id.to_EndlessProgress)

        @CheckResult
        fun toLorriZa(): NavDirections = ActionOnlyNavDirections(R.id.to_lorriZa)

        /**
         * An Int value, so ArgumentDirections stores it with putInt under "maxChargingCurrent".
         */
        @CheckResult
        fun toMaxChargingCurrent(maxChargingCurrent: Int): NavDirections =
            ArgumentDirections(R.id.to_maxChargingCurrent, "maxChargingCurrent", maxChargingCurrent)

        @CheckResult
        fun toMobileDeviceKey(): NavDirections = ActionOnlyNavDirections(R.id.to_mobileDeviceKey)

        @CheckResult
        fun toNotificationSettings(): NavDirections = ActionOnlyNavDirections(R.id.to_notificationSettings)

        @CheckResult
        fun toSeldeLia(): NavDirections = ActionOnlyNavDirections(R.id.to_seldeLia)
    }
}
