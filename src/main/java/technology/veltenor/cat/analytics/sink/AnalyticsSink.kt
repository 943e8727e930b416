package technology.veltenor.cat.analytics.sink

import technology.veltenor.cat.analytics.TrackableEntity

abstract class AnalyticsSink {
    /**
     * Callers that omit includeNullValues get true. Overrides inherit this default.
     */
    abstract suspend fun track(
        trackableEntity: TrackableEntity,
        includeNullValues: Boolean = true,
    )
}
