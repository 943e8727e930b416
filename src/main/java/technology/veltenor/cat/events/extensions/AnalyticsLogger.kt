/*
 * Base for analytics loggers. Subclasses supply a default identifier, and each track call wraps
 * the identifier and context pairs into an Action or State and sends it to Analytics while
 * isEnabled is true.
 */
package technology.veltenor.cat.events.extensions

import technology.veltenor.cat.analytics.Action
import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.analytics.State

abstract class AnalyticsLogger {

    var isEnabled: Boolean = true

    abstract val defaultIdentifier: String

    /**
     * The first positional argument is the identifier, so pass pairs by name to keep the default.
     */
    fun trackAction(identifier: String = defaultIdentifier, vararg contextData: Pair<String, String>) {
        if (isEnabled) Analytics.track(Action(identifier, *contextData))
    }

    fun trackState(identifier: String = defaultIdentifier, vararg contextData: Pair<String, String>) {
        if (isEnabled) Analytics.track(State(identifier, *contextData))
    }

}
