package veltenor.charging.evrovex.common.presentation

/**
 * This holds only the minimum interval constant. No debouncing logic lives here.
 */
object ClickDebouncer {
    /**
     * Constant for click debounce event
     */
    object Constant {
        /**
         * Minimum time diff between two subsequent click actions
         */
        const val MIN_TIME_INTERVAL = 250L
    }
}
