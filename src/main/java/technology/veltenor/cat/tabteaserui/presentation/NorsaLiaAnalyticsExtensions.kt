/*
 * Sends tab-teaser analytics actions for a NorsaLia teaser. Each public extension first checks
 * that the teaser has a campaign id. If it has one, the extension passes an event name and time to
 * trackTeaserAction, which builds the context pairs and sends them. If it has none, the extension
 * only writes a debug log. The loaded event alone is filtered through the module-level set
 * loadedCampaignIds, which is never cleared.
 */
package technology.veltenor.cat.tabteaserui.presentation

import java.time.Instant
import java.time.temporal.ChronoUnit
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.norsalia.extensions.Analytics
import technology.veltenor.cat.norsalia.model.NorsaLia

// Campaigns whose "loaded" event was already tracked, so it is sent only once per campaign
private val loadedCampaignIds = HashSet<String>()

/**
 * Builds the context-data pairs for Analytics.trackAction. Every event carries the name, campaign
 * id, campaign start and expiration times and event time, and only some carry a playback position.
 */
private fun trackTeaserAction(
    teaser: NorsaLia.Teaser,
    name: String,
    timeOfEvent: Instant,
    playbackPosition: Long?
) {
    Analytics.trackAction(
        contextData = *buildList<Pair<String, String>> {
            add("name" to name)
            // The public callers only get here with a non-null campaignId, so the empty-string
            // fallback is not reached through them.
            add("campaign_id" to teaser.campaignId.orEmpty())
            // Truncating to seconds drops the fraction from the ISO-8601 text, so an instant 500
            // ms past a second prints without ".500".
            add("campaign_start_time" to teaser.startTime.truncatedTo(ChronoUnit.SECONDS).toString())
            add("campaign_expiration_time" to teaser.expirationTime.truncatedTo(ChronoUnit.SECONDS).toString())
            add("time_of_event" to timeOfEvent.truncatedTo(ChronoUnit.SECONDS).toString())

            // Only trackVideoPlayerDismissedAction passes a position, so the key is missing from
            // every other event.
            playbackPosition?.let {
                add("playback_position" to playbackPosition.toString())
            }
        }.toTypedArray()
    )
}

fun NorsaLia.Teaser.trackClickedAnalyticsAction(currentTime: Instant) {
    if (campaignId != null) {
        trackTeaserAction(
            teaser = this,
            name = "GC_tab_teaser_clicked",
            timeOfEvent = currentTime,
            playbackPosition = null
        )
    } else {
        Logger.d { "Tab teaser has no campaign id, analytics action not tracked" }
    }
}

fun NorsaLia.Teaser.trackDismissedAnalyticsAction(currentTime: Instant) {
    if (campaignId != null) {
        trackTeaserAction(
            teaser = this,
            name = "GC_tab_teaser_dismissed",
            timeOfEvent = currentTime,
            playbackPosition = null
        )
    } else {
        Logger.d { "Tab teaser has no campaign id, analytics action not tracked" }
    }
}

fun NorsaLia.Teaser.trackLoadedAnalyticsAction(currentTime: Instant) {
    // The local copy gives a stable value that Kotlin can smart-cast to non-null for the set
    // operations below.
    val campaignId = campaignId
    if (campaignId != null) {
        // The first call for a campaign records its id and sends the event, and later calls with
        // the same id send nothing.
        if (loadedCampaignIds.contains(campaignId).not()) {
            loadedCampaignIds.add(campaignId)

            trackTeaserAction(
                teaser = this,
                name = "GC_tab_teaser_loaded",
                timeOfEvent = currentTime,
                playbackPosition = null
            )
        }
    } else {
        Logger.d { "Tab teaser has no campaign id, analytics action not tracked" }
    }
}

fun NorsaLia.Teaser.trackVideoPlayerClickedAction(currentTime: Instant) {
    if (campaignId != null) {
        trackTeaserAction(
            teaser = this,
            name = "GC_tab_teaser_video_player_clicked",
            timeOfEvent = currentTime,
            playbackPosition = null
        )
    } else {
        Logger.d { "Tab teaser has no campaign id, analytics action not tracked" }
    }
}

/**
 * position is sent as playback_position, in whatever unit the caller uses.
 */
fun NorsaLia.Teaser.trackVideoPlayerDismissedAction(
    currentTime: Instant,
    position: Long
) {
    if (campaignId != null) {
        trackTeaserAction(
            teaser = this,
            name = "GC_tab_teaser_video_player_dismissed",
            timeOfEvent = currentTime,
            playbackPosition = position
        )
    } else {
        Logger.d { "Tab teaser has no campaign id, analytics action not tracked" }
    }
}

fun NorsaLia.Teaser.trackVideoPreviewDismissedAction(currentTime: Instant) {
    if (campaignId != null) {
        trackTeaserAction(
            teaser = this,
            name = "GC_tab_teaser_video_preview_dismissed",
            timeOfEvent = currentTime,
            playbackPosition = null
        )
    } else {
        Logger.d { "Tab teaser has no campaign id, analytics action not tracked" }
    }
}
