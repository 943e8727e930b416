/*
 * Adapts a kotlinx.datetime clock to the kotlin.time Clock interface, converting each now()
 * reading to a standard library Instant.
 */
package app.zensalio

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.toStdlibInstant

@OptIn(ExperimentalTime::class)
class DatetimeToStdlibClock(
    private val clock: kotlinx.datetime.Clock
) : Clock {
    override fun now(): Instant {
        return clock.now().toStdlibInstant()
    }
}
