/*
 * Tracks a tile tap as an analytics action, and also sends the name derived from the id as its
 * "name" parameter.
 */
package technology.veltenor.cat.lifestyleui.presentation

import technology.veltenor.cat.lifestyle.extensions.LifestyleAnalytics

fun trackTapped(id: String) {
    LifestyleAnalytics.tileTappedName(id).also { name ->
        LifestyleAnalytics.trackAction(
            name,
            "name" to name,
        )
    }
}
