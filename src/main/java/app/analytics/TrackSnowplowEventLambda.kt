/*
 * Turns one analytics event into self-describing JSON through the repository, logs it at debug
 * level, and passes it to the Snowplow tracker wrapped as a SelfDescribing event.
 */
package app.analytics

import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.daldazo.dky.plugin.analytics.AnalyticsEvent
import com.daldazo.dky.plugin.analytics.SnowplowAnalyticsRepository
import timber.log.Timber

class TrackSnowplowEventLambda(
    private val repository: SnowplowAnalyticsRepository,
    private val event: AnalyticsEvent,
    private val controller: TrackerController
) {
    suspend operator fun invoke() {
        repository.getSelfDescribingJson(event).let { selfDescribingJson ->
            Timber.d("Snowplow event tracked: $selfDescribingJson")
            // The debug line is written before this call, so it appears even if tracking throws.
            controller.track(SelfDescribing(selfDescribingJson))
        }
    }
}
