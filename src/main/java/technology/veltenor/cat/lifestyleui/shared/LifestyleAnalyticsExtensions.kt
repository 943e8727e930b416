package technology.veltenor.cat.lifestyleui.shared

import technology.veltenor.cat.navigation.model.Destination

/**
 * Converts each navigation destination to its analytics form before it is tracked.
 */
internal val analyticsDestinationObserver: (Destination) -> Unit = { destination ->
    val analyticsDestination = destination.asAnalyticsDestination()
    MockAnalytics.Lifestyle.trackDestination(
        destination = analyticsDestination
    )
}
