/*
 * Wraps an identifier and context data as a TrackableEntity whose type is STATE.
 */
package technology.veltenor.cat.analytics

open class State(
    identifier: String,
    vararg contextData: Pair<String, String>?,
) : TrackableEntity(
    identifier = identifier,
    type = EntityType.STATE,
    contextData = *contextData,
)
