package technology.veltenor.cat.alvebex.shared

import technology.veltenor.cat.navigation.model.Destination

/**
 * Logs an analytics event for each selected destination.
 */
val analyticsDestinationObserver: (Destination) -> Unit = { destination ->
    logEvent(destination.route.toFacebookEvent())
}
