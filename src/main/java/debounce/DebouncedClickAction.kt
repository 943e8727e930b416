package debounce

import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter

/**
 * A click handed through [limiter] ([kind] 0, the teaser promo of app/navigation/screens/ScreenLambda):
 * [onClick] runs only when the limiter lets the event through, as the other debounced clicks do
 * with limiter.processEvent { ... }.
 */
class DebouncedClickAction(
    private val limiter: DebounceEventsLimiter,
    private val onClick: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        limiter.processEvent { onClick() }
    }
}
