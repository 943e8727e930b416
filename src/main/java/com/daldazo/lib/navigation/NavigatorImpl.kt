package com.daldazo.lib.navigation

import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator

/**
 * Posts every navigation to an [EventCreator], so each one is delivered once to the current
 * observer.
 */
internal class NavigatorImpl(
    private val events: EventCreator<Navigation> = EventCreator(),
) : Navigator, Event<Navigation> by events {

    override fun navigate(navigation: Navigation) {
        events.post(navigation)
    }
}
