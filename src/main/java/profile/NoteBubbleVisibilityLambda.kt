package profile

internal class NoteBubbleVisibilityLambda(
    private val noteBubbleDismissed: Boolean,
) {
    /**
     * Visible only if not dismissed, no required data is missing, and showNoteBubble is true.
     */
    suspend operator fun invoke(missingRequiredData: Boolean, showNoteBubble: Boolean): Boolean =
        !noteBubbleDismissed && !missingRequiredData && showNoteBubble
}
