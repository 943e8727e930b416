/*
 * Holds the analytics logger object for the teaser feature, together with fixed event names and
 * attribute keys, so every caller uses identical spellings. Its isEnabled flag is set from
 * NorsaLiaFeature.initialize.
 */
package technology.veltenor.cat.norsalia.extensions

import technology.veltenor.cat.events.extensions.AnalyticsLogger

internal object Analytics : AnalyticsLogger() {
    override val defaultIdentifier = "GC_tab_teaser"

    const val KEY_CAMPAIGN_ID = "campaign_id"
    const val KEY_CAMPAIGN_START_TIME = "campaign_start_time"
    const val KEY_CAMPAIGN_EXPIRATION_TIME = "campaign_expiration_time"
    const val KEY_TIME_OF_EVENT = "time_of_event"
    const val KEY_PLAYBACK_POSITION = "playback_position"
    const val KEY_NAME = "name"

    /**
     * Each event name is the value of defaultIdentifier followed by an underscore and an action
     * suffix.
     */
    const val LOADED_EVENT_NAME = "GC_tab_teaser_loaded"
    const val CLICKED_EVENT_NAME = "GC_tab_teaser_clicked"
    const val DISMISSED_EVENT_NAME = "GC_tab_teaser_dismissed"

    const val VIDEO_PREVIEW_DISMISSED_EVENT_NAME = "GC_tab_teaser_video_preview_dismissed"
    const val VIDEO_PLAYER_CLICKED_EVENT_NAME = "GC_tab_teaser_video_player_clicked"
    const val VIDEO_PLAYER_DISMISSED_EVENT_NAME = "GC_tab_teaser_video_player_dismissed"
}
