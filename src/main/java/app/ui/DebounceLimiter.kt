/*
 * Runs an event only when the interval has passed since the previous call.
 */
package app.ui

import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter

internal class DebounceLimiter(
    private val intervalMillis: Long
) : DebounceEventsLimiter {
    private var lastEventTime: Long = 0

    override fun processEvent(event: () -> Unit) {
        if (System.currentTimeMillis() - lastEventTime >= intervalMillis) {
            event.invoke()
        }
        // Updated even for dropped events, so a steady burst stays suppressed until a quiet gap of
        // intervalMillis.
        lastEventTime = System.currentTimeMillis()
    }
}
