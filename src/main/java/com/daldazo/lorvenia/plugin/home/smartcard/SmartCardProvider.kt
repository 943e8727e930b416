package com.daldazo.lorvenia.plugin.home.smartcard

/**
 * Provides access to smart cards provided by the plugin.
 * Register this provider in the host application's dependency injection framework
 * in order for its cards to be shown on Home screen.
 */
interface SmartCardProvider {
    /**
     * Called when the app wants to display the user that the app needs them to do something.
     * This might be for example because some functionality is disabled due to missing required user
     * or vehicle setup.
     * @param type - the type of the requested card.
     * @param payload - a [SmartCard.Payload] object containing data about the state of the vehicle/user account.
     * @return a [SmartCard] to be shown to user giving them directions on how to resolve upcoming issues or null
     * to display nothing in target's place.
     */
    fun getSmartCard(type: String, payload: SmartCard.Payload): SmartCard?

    /**
     * Asynchronously gets a list of recommendation cards informing user about new features in the app.
     * @return a list of [RecommendationCard]s
     */
    suspend fun getRecommendationCards(vin: String): List<RecommendationCard>
}
