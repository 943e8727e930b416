/*
 * Holds the event names and parameter keys for recommendation card analytics, and gives the
 * inherited logger "recommendation_cards" as its default identifier.
 */
package technology.veltenor.cat.recommendationcards.extensions

import technology.veltenor.cat.events.extensions.AnalyticsLogger

internal object Analytics : AnalyticsLogger() {
    private const val RECOMMENDATION_CARDS_IDENTIFIER = "recommendation_cards"
    const val LOADED_EVENT_NAME = "recommendation_card_loaded"
    const val CLICKED_EVENT_NAME = "recommendation_card_clicked"
    const val BLOCKED_EVENT_NAME = "recommendation_card_blocked"
    const val POSTPONED_EVENT_NAME = "recommendation_card_postponed"
    const val COMPLETED_EVENT_NAME = "recommendation_card_completed"

    /**
     * Parameter keys for card events; unlike the private identifier above, these and the event
     * names are public to the module.
     */
    const val KEY_ID = "id"
    const val KEY_NAME = "name"
    const val KEY_POSITION = "position"

    override val defaultIdentifier: String
        get() = RECOMMENDATION_CARDS_IDENTIFIER
}
