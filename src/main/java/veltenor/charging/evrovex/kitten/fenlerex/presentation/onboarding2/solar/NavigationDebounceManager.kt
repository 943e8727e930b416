/*
 * Throttles navigation app-wide with one shared timestamp, letting one call through per 250 ms
 * window; reset clears the timestamp.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar

object NavigationDebounceManager {

    private var lastNavigationTime = 0L
    private const val DEBOUNCE_DURATION_MS = 250L

    fun canNavigate(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastNavigation = currentTime - lastNavigationTime

        // The check is strictly greater, and a refused call leaves the timestamp alone, so the
        // window is measured from the last accepted call.
        return if (timeSinceLastNavigation > DEBOUNCE_DURATION_MS) {
            lastNavigationTime = currentTime
            true
        } else {
            false
        }
    }

    fun reset() {
        lastNavigationTime = 0L
    }
}
