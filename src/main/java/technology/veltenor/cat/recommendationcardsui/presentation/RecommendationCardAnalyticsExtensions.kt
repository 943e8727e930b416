/*
 * Reports recommendation card actions to analytics through one private helper that sends the
 * action name, card id and position. Only the load action is deduplicated, by a file-level set of
 * card ids, so a card's load is reported once per process however often it is shown. Blocked,
 * clicked, completed and postponed actions are reported on every call.
 */
package technology.veltenor.cat.recommendationcardsui.presentation

import technology.veltenor.cat.events.extensions.AnalyticsLogger
import technology.veltenor.cat.recommendationcards.extensions.Analytics
import technology.veltenor.cat.recommendationcards.model.RecommendationCard

private val trackedCardIds = hashSetOf<String>()

private fun RecommendationCard.trackAnalyticsAction(
    eventName: String,
    position: Int,
) {
    // The spread passes the pairs as varargs, and position is sent as its decimal text, so 2
    // becomes "2".
    Analytics.trackAction(
        contextData = *arrayOf("name" to eventName, "id" to id, "position" to position.toString()),
    )
}

internal fun RecommendationCard.trackBlockedAnalyticsAction(position: Int) =
    trackAnalyticsAction("recommendation_card_blocked", position)

internal fun RecommendationCard.trackClickedAnalyticsAction(position: Int) =
    trackAnalyticsAction("recommendation_card_clicked", position)

internal fun RecommendationCard.trackCompletedAnalyticsAction(position: Int) =
    trackAnalyticsAction("recommendation_card_completed", position)

internal fun RecommendationCard.trackLoadedAnalyticsAction(position: Int) {
    if (!trackedCardIds.contains(id)) {
        trackedCardIds.add(id)
        trackAnalyticsAction("recommendation_card_loaded", position)
    }
}

internal fun RecommendationCard.trackPostponedAnalyticsAction(position: Int) =
    trackAnalyticsAction("recommendation_card_postponed", position)
