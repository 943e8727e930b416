/*
 * Builds analytics State events for the detail screen and logs each one at info level before
 * returning it. Callers such as DetailScreen then pass the result to Analytics.track. The sealed
 * base holds the logger tag and the event-name prefix shared by nested screen objects.
 */
package technology.veltenor.cat.electricdrivingshareui.api.analytics

import technology.veltenor.cat.analytics.State
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.createTagForLogger

sealed class EvleTecUiAnalytics {
    val tag: String = createTagForLogger(
        "EvleTecUI",
        "EvleTecUiAnalytics",
    )

    /**
     * Event names start with this prefix, e.g. "CAT_EvleTecUi_Entered_Screen".
     */
    internal val trackingPrefix: String = "CAT_EvleTecUi"

    internal data object DetailScreen : EvleTecUiAnalytics() {
        internal fun enteredScreen(): State {
            val trackedState =
                State(
                    "${trackingPrefix}_Entered_Screen",
                    "screenName" to "DetailScreen",
                )
            Logger.i(tag = tag) { "Tracked data: $trackedState" }
            return trackedState
        }

        /**
         * The Boolean is sent as the string "true" or "false" under the dataSuccessfullyLoaded
         * key.
         */
        internal fun dataDisplayedState(dataSuccessfullyLoaded: Boolean): State {
            val trackedState =
                State(
                    "${trackingPrefix}_DetailScreen_DataLoaded",
                    "dataSuccessfullyLoaded" to dataSuccessfullyLoaded.toString(),
                )
            Logger.i(tag = tag) { "Tracked data: $trackedState" }
            return trackedState
        }
    }
}
