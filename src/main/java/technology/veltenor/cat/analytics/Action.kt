package technology.veltenor.cat.analytics

import kotlin.reflect.KClass

/**
 * Only the primary constructor can set both callingClass and result. Success maps to success true,
 * Failure to false with its errorId, and no result leaves success null. A Failure with a null
 * errorId gives no error entry.
 */
open class Action(
    identifier: String,
    callingClass: KClass<out Any>?,
    result: Result? = null,
    vararg contextData: Pair<String, String>?,
) : TrackableEntity(
    identifier = identifier,
    type = EntityType.ACTION,
    callingClass = callingClass,
    success = result?.let { it is Result.Success },
    error = (result as? Result.Failure)?.errorId,
    contextData = *contextData,
) {

    /**
     * Creates an action entity to be used in analytics tracking.
     */
    constructor(identifier: String, vararg contextData: Pair<String, String>?) : this(identifier, callingClass = null, result = null, contextData = *contextData)

    /**
     * Creates an action entity to be used in analytics tracking.
     * Alternatively, you should use the constructor with a result parameter to be able to retrieve the tracking values of it. See [Result].
     */
    constructor(identifier: String, callingClass: KClass<out Any>, vararg contextData: Pair<String, String>?) : this(identifier, callingClass = callingClass, result = null, contextData = *contextData)

    /**
     * Creates an action entity to be used in analytics tracking.
     * The result parameter supplies the need to inform the analytics-logic about the success of an action and track respective values.
     * Alternatively, you could use the constructor with a calling class parameter to only provide the calling class of an action.
     */
    constructor(identifier: String, result: Result, vararg contextData: Pair<String, String>?) : this(identifier, null, result, *contextData)
}
