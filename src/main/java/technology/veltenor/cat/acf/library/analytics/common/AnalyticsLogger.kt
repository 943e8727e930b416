package technology.veltenor.cat.acf.library.analytics.common

import kotlin.Pair
import technology.veltenor.cat.analytics.Action
import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.analytics.State

/**
 * An abstracted analytics logger
 */
abstract class AnalyticsLogger {

    companion object {
        // The platform key for analytics context data
        const val PLATFORM_KEY = "platform"

        // The platform value for analytics context data
        const val PLATFORM_VALUE = "Android"
    }

    // The default view name
    abstract val defaultIdentifier: String

    // Should tracking calls be made to the analytics library?
    var isEnabled = true

    /**
     * Tracks an action
     *
     * @param identifier - The identifier to use for the action
     * @param contextData - The context data to supply with the action
     */
    fun trackAction(identifier: String = defaultIdentifier, vararg contextData: Pair<String, String>) {
        // When disabled, the call is skipped entirely; the action is dropped, not held back for
        // later.
        if (isEnabled) {
            // With no context pairs given, the spread passes an empty array.
            Analytics.track(Action(identifier, *contextData))
        }
    }

    /**
     * Tracks a state
     *
     * @param identifier - The identifier to use for the state
     * @param contextData - The context data to supply with the state
     */
    fun trackState(identifier: String = defaultIdentifier, vararg contextData: Pair<String, String>) {
        // Same gate as trackAction: a disabled logger drops states too.
        if (isEnabled) {
            Analytics.track(State(identifier, *contextData))
        }
    }
}
