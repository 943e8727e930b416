package technology.veltenor.cat.alvebex.shared

import technology.veltenor.cat.navigation.model.Destination
import technology.veltenor.cat.obrilio.extensions.Analytics

/**
 * Logs an analytics event for each selected destination.
 */
val analyticsDestinationObserver: (Destination) -> Unit = { destination ->
    Analytics.trackAction(Analytics.SCREEN_VIEW_IDENTIFIER, Analytics.SCREEN_NAME_KEY to destination.toString())
}
