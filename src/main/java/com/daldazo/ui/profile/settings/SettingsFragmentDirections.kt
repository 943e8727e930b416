/*
 * Builds the navigation actions of the settings screen for the profile tab graph. The private
 * constructor leaves the companion's factories as the only entry point. Three of them are
 * argument-less ActionOnlyNavDirections. The distance unit action carries the current selection as
 * a bundle argument.
 */
package com.daldazo.ui.profile.settings

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

/**
 * The settings screen's actions of the profile tab navigation graph.
 */
class SettingsFragmentDirections private constructor() {

    /**
     * Being a data class, two of these directions are equal exactly when their selectedUnits
     * match.
     */
    private data class ToDistanceUnitsSelection(val selectedUnits: String?) : NavDirections {
        override val actionId: Int = R.id.to_distanceUnitsSelection

        /**
         * A new Bundle is built on every read. A null selection is stored as a null string under
         * the same key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selectedUnits", this.selectedUnits)
                return result
            }
    }

    companion object {
        @CheckResult
        fun toAppUpdates(): NavDirections = ActionOnlyNavDirections(R.id.to_appUpdates)

        @CheckResult
        fun toConsentsFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_consentsFragment)

        @CheckResult
        fun toDistanceUnitsSelection(selectedUnits: String?): NavDirections =
            ToDistanceUnitsSelection(selectedUnits)

        /**
         * This opens the Google Maps toggle screen and carries no arguments.
         */
        @CheckResult
        fun toGoogleMapsToggleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_googleMapsToggleFragment)
    }
}
