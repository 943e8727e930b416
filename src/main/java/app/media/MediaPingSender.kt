/*
 * Tracks one new media ping event through the given media tracking controller each time it is
 * invoked as a function.
 */
package app.media

import com.snowplowanalytics.core.media.controller.MediaTrackingImpl
import com.snowplowanalytics.core.media.event.MediaPingEvent

/**
 * Send a MediaTracking ping
 */
class MediaPingSender(
    private val tracking: MediaTrackingImpl
) : () -> Unit {

    override fun invoke() {
        val event = MediaPingEvent()
        tracking.track(event)
    }
}
