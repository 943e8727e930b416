package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

/**
 * A switch between bottom navigation tabs; [from] and [to] are the tabs' positions, and [from] is
 * null when the previous tab is none of [BottomNavTab].
 */
@JsonClass(generateAdapter = true)
data class NavigationEvent(
    val name: String,
    val from: Int?,
    val to: Int,
) : AnalyticsEvent(SCHEMA) {

    /**
     * The tabs that are reported, with their position in the bottom navigation.
     */
    enum class BottomNavTab(val position: Int) {
        Vehicle(0),
        Map(1),
        Profile(2),
    }

    companion object {
        const val SCHEMA = "navigation_event"

        private const val TAB_CHANGED = "bottom_nav_tab_changed"

        fun onNavigationChanged(currentTab: BottomNavTab?, newTab: BottomNavTab) =
            NavigationEvent(name = TAB_CHANGED, from = currentTab?.position, to = newTab.position)
    }
}
