package com.daldazo.common.navgraph

import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator

/**
 * A navigator to communicate with the bottom navigation.
 */
class BottomNavNavigator {

    /**
     * Kept private and exposed only as Event, so outside code can observe tabs but only setTab can
     * post one.
     */
    private val tabEvents = EventCreator<BottomNavTab>()

    /**
     * An event which posts any selected tab in the bottom navigation.
     */
    val selectedTab: Event<BottomNavTab> = tabEvents

    /**
     * Call this to set from within the hosting fragment the selected tab.
     */
    fun setTab(tab: BottomNavTab) {
        tabEvents.post(tab)
    }
}
