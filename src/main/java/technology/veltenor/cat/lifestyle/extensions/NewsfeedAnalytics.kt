/*
 * Holds the newsfeed's analytics event names and name key, with a default identifier passed to
 * AnalyticsLogger.
 */
package technology.veltenor.cat.lifestyle.extensions

import technology.veltenor.cat.events.extensions.AnalyticsLogger

internal object NewsfeedAnalytics : AnalyticsLogger() {
    override val defaultIdentifier = "GC_Newsfeed"

    const val NAME_KEY = "name"
    /**
     * These event names are literal strings, so changing defaultIdentifier does not change them.
     */
    const val SHOW_MORE_TAPPED = "GC_Newsfeed_showMore_Tapped"
    const val SHOW_LESS_TAPPED = "GC_Newsfeed_showLess_Tapped"
    const val SHARE_TAPPED = "GC_Newsfeed_share_Tapped"
    const val PLAY_TAPPED = "GC_Newsfeed_play_Tapped"
    const val OPEN_IN_TAPPED = "GC_Newsfeed_openIn_Tapped"
    const val BACK_TO_TOP_TAPPED = "GC_Newsfeed_backToTop_Tapped"

}
