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

    /**
     * Called once per [technology.veltenor.cat.analytics.Analytics.configure]; a sink that needs
     * no setup keeps this default.
     */
    open suspend fun configure() {}

    /**
     * Called on [technology.veltenor.cat.analytics.Analytics.shutdown]; a sink that holds no
     * state keeps this default.
     */
    open suspend fun reset() {}
}
