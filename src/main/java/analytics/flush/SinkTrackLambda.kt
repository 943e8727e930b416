/*
 * Waits for any current Analytics.job to finish, then passes entity and enabled to each sink's
 * track call.
 */
package analytics.flush

import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.analytics.TrackableEntity

class SinkTrackLambda(
    val entity: TrackableEntity,
    val enabled: Boolean,
) {
    suspend operator fun invoke() {
        Analytics.job?.join()
        Analytics.sinks.forEach { sink -> sink.track(entity, enabled) }
    }
}
