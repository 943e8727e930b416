package app.logging5

/**
 * Lazy log messages that return empty strings.
 *
 * @param lambdaId
 *   Selects which of the messages this instance is.
 */
class PlaceholderMessages(private val lambdaId: Int) : () -> String {
    override fun invoke(): String {
        return when (lambdaId) {
            0 -> ""
            else -> ""
        }
    }

    /**
     * Both ids yield an empty string, so these instances differ only by their id.
     */
    companion object {
        val messageFirst = PlaceholderMessages(0)
        val messageSecond = PlaceholderMessages(1)
    }
}
