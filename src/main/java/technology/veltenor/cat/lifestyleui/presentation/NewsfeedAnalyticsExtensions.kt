/*
 * Sends fixed newsfeed tap events through NewsfeedAnalytics. Each function passes its event name
 * as the action and again as the "name" parameter, so the tapped control is also recorded in the
 * event's parameters.
 */
package technology.veltenor.cat.lifestyleui.presentation

import technology.veltenor.cat.lifestyle.extensions.NewsfeedAnalytics

/**
 * Takes no arguments, so every call records the same event with no detail beyond its name.
 */
fun trackBackToTop() {
    val eventName = "GC_Newsfeed_backToTop_Tapped"
    NewsfeedAnalytics.trackAction(eventName, "name" to eventName)
}

fun trackOpenIn() {
    val eventName = "GC_Newsfeed_openIn_Tapped"
    NewsfeedAnalytics.trackAction(eventName, "name" to eventName)
}

fun trackPlay() {
    val eventName = "GC_Newsfeed_play_Tapped"
    NewsfeedAnalytics.trackAction(eventName, "name" to eventName)
}

fun trackShare() {
    val eventName = "GC_Newsfeed_share_Tapped"
    NewsfeedAnalytics.trackAction(eventName, "name" to eventName)
}

fun trackShowLess() {
    val eventName = "GC_Newsfeed_showLess_Tapped"
    NewsfeedAnalytics.trackAction(eventName, "name" to eventName)
}

fun trackShowMore() {
    val eventName = "GC_Newsfeed_showMore_Tapped"
    NewsfeedAnalytics.trackAction(eventName, "name" to eventName)
}
