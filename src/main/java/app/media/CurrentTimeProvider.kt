package app.media

import java.util.Date

/**
 * A helper providing access to a `java.util.Date` instance that
 * represents the current local device time.
 */
class CurrentTimeProvider private constructor(
    private val variant: Int
) : () -> Date {

    /**
     * Every variant returns a new Date for the current moment; variant does not change the result.
     */
    override fun invoke(): Date = when (variant) {
        0 -> Date()
        else -> Date()
    }

    companion object {
        val Default: CurrentTimeProvider = CurrentTimeProvider(0)
        val Alternate: CurrentTimeProvider = CurrentTimeProvider(1)
    }
}
