package app.ui.widgets

import com.daldazo.ui.utils.DebounceEventsLimiter

class DebounceLimiter(val debounceIntervalMs: Long) : DebounceEventsLimiter {
    /**
     * Zero lets the first event through unless the interval exceeds the current epoch time.
     */
    var lastEventTimeMs: Long = 0L

    override fun processEvent(event: () -> Unit) {
        val nowMs = System.currentTimeMillis()
        if (nowMs - lastEventTimeMs >= debounceIntervalMs) event.invoke()
        // Every attempt restarts the interval, also the dropped ones
        lastEventTimeMs = System.currentTimeMillis()
    }
}
