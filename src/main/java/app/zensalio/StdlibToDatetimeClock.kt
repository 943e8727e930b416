/*
 * Wraps a kotlin.time clock as a kotlinx.datetime Clock, converting each now() reading to a
 * kotlinx.datetime Instant.
 */
package app.zensalio

import kotlin.time.ExperimentalTime
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.toDeprecatedInstant

@OptIn(ExperimentalTime::class)
class StdlibToDatetimeClock(
    private val clock: kotlin.time.Clock
) : Clock {
    override fun now(): Instant {
        return clock.now().toDeprecatedInstant()
    }
}
