package technology.veltenor.cat.lifestyleui.shared

import technology.veltenor.cat.lifestyle.extensions.LifestyleAnalytics
import technology.veltenor.cat.navigation.model.Destination

/**
 * Tracks each navigation destination as a lifestyle screen view.
 */
internal val analyticsDestinationObserver: (Destination) -> Unit = { destination ->
    LifestyleAnalytics.trackAction(
        LifestyleAnalytics.SCREEN_VIEW_IDENTIFIER,
        LifestyleAnalytics.SCREEN_NAME_KEY to destination.toString()
    )
}
