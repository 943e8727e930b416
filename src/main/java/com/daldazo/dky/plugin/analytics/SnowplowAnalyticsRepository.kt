/*
 * Sends analytics events to Snowplow's default tracker as self-describing events. Each event is
 * turned into a schema URI and a property map by SnowplowHelper, then tracked inside a coroutine
 * on the given scope, so callers return at once. If no default tracker exists when the repository
 * is built, events are dropped.
 */
package com.daldazo.dky.plugin.analytics

import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SnowplowAnalyticsRepository(private val scope: CoroutineScope) : AnalyticsRepository {
    /**
     * Read once at construction; a tracker created later is not picked up by this instance.
     */
    internal val tracker: TrackerController? = Snowplow.getDefaultTracker()

    override fun <T : AnalyticsEvent> trackEvent(event: T) {
        this.tracker?.let {
            // Serialising the event and tracking it both run on Dispatchers.Default; any failure
            // surfaces in the scope's coroutine, not in the caller.
            scope.launch(Dispatchers.Default) { it.track(SelfDescribing(getSelfDescribingJson(event))) }
        }
    }

    private fun getSelfDescribingJson(event: AnalyticsEvent): SelfDescribingJson =
        SelfDescribingJson(SnowplowHelper.getSchema(event), SnowplowHelper.objectToMap(event))
}
