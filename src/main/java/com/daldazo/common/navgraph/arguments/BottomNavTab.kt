/*
 * Models the bottom navigation tabs as a sealed, parcelable hierarchy in which each subclass fixes
 * its tab's navigation id and may carry child directions to open inside that tab. The companion
 * holds shared default instances that have no directions.
 */
package com.daldazo.common.navgraph.arguments

import android.os.Parcelable
import androidx.annotation.IdRes
import com.daldazo.common.navgraph.R
import kotlinx.parcelize.Parcelize

/**
 * tabId is not a property of the subclasses' primary constructors, so it stays out of their equals
 * and parcel data, and each subclass supplies it again on creation.
 */
sealed class BottomNavTab(
    @IdRes val tabId: Int
) : Parcelable {
    /**
     * Optional; the shared default instances leave it null.
     */
    abstract val directions: ChildDirections?

    @Parcelize
    data class Vehicle(override val directions: ChildDirections? = null) : BottomNavTab(R.id.vehicle_tab_navigation)

    @Parcelize
    data class Map(override val directions: ChildDirections? = null) : BottomNavTab(R.id.map_tab_navigation)

    @Parcelize
    data class CatNavMap(override val directions: ChildDirections? = null) : BottomNavTab(R.id.cat_nav_map_tab_navigation)

    @Parcelize
    data class Profile(override val directions: ChildDirections? = null) : BottomNavTab(R.id.profile_tab_navigation)

    companion object {
        private val vehicleTab = Vehicle()
        private val mapTab = Map()
        private val catNavMapTab = CatNavMap()
        private val profileTab = Profile()

        // Each getter returns the same cached instance, which by data-class equality also equals
        // any freshly built tab without directions.
        val VEHICLE: Vehicle
            get() = vehicleTab
        val MAP: Map
            get() = mapTab
        val CAT_NAV_MAP: CatNavMap
            get() = catNavMapTab
        val PROFILE: Profile
            get() = profileTab
    }
}
