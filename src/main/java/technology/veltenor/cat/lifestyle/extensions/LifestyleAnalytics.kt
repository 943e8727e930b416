/*
 * Holds analytics event names and parameter keys for the lifestyle screen, on top of
 * AnalyticsLogger.
 */
package technology.veltenor.cat.lifestyle.extensions

import technology.veltenor.cat.events.extensions.AnalyticsLogger

internal object LifestyleAnalytics : AnalyticsLogger() {
    override val defaultIdentifier = "GC_lifestyle"

    const val SCREEN_VIEW_IDENTIFIER = "GC_lifeStyle_screenView"
    const val SCREEN_NAME_KEY = "screenName"
    const val NAME_KEY = "name"

    /**
     * For example, id "news" gives "GC_lifestyle_news_Tapped".
     */
    fun tileTappedName(id: String) = "${defaultIdentifier}_${id}_Tapped"


}
