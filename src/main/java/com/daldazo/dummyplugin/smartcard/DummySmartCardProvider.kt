/*
 * Produces home smart cards: every request yields the same fixed card whatever its type and
 * payload, and no recommendation cards are offered.
 */
package com.daldazo.dummyplugin.smartcard

import android.content.Context

import com.daldazo.lorvenia.plugin.Route
import com.daldazo.lorvenia.plugin.home.smartcard.RecommendationCard
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCard
import com.daldazo.lorvenia.plugin.home.smartcard.SmartCardProvider

class DummySmartCardProvider(
    internal val context: Context,
) : SmartCardProvider {

    /**
     * Arguments follow DummySmartCard's constructor order; only the left button navigates, to the
     * profile tab, while the right button and the card callback do nothing.
     */
    override fun getSmartCard(type: String, payload: SmartCard.Payload): SmartCard = DummySmartCard(
        "Dummy smart card title",
        "Dummy smart card description",
        null,
        context.getColor(android.R.color.holo_blue_bright),
        DummySmartCardButton(
            "Left CTA",
            { pluginNavigator ->
                pluginNavigator.navigateToRoute(Route.TAB_1_PROFILE)
            },
        ),
        DummySmartCardButton("Right CTA", {}),
        {},
        false,
        false,
    )

    /**
     * The vin is ignored and the result is always empty.
     */
    override suspend fun getRecommendationCards(vin: String): List<RecommendationCard> = listOf()
}
