/*
 * Turns a fixed Instant and a Clock into a ComparableTimeMark. Elapsed time is the clock's current
 * reading minus the instant, and each shift builds a new mark. Marks only compare or subtract when
 * their clocks are equal. Instants clamped at the edge of the supported range act as infinities.
 */
package app.zensalio

import kotlin.time.Clock
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class InstantTimeMark(
    private val instant: Instant,
    private val clock: Clock
) : ComparableTimeMark {
    override fun elapsedNow(): Duration =
        durationBetween(clock.now(), instant)

    override fun plus(duration: Duration): ComparableTimeMark =
        InstantTimeMark(instant.plusSafe(duration), clock)

    override fun minus(duration: Duration): ComparableTimeMark =
        InstantTimeMark(instant.plusSafe(-duration), clock)

    override fun minus(other: ComparableTimeMark): Duration {
        // Clocks are compared with equals, so marks built on two clock objects combine only if
        // those clocks compare equal.
        if (other !is InstantTimeMark || this.clock != other.clock) {
            throw IllegalArgumentException(
                "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
            )
        }
        return durationBetween(instant, other.instant)
    }

    override fun equals(other: Any?): Boolean =
        other is InstantTimeMark && clock == other.clock && instant == other.instant

    override fun hashCode(): Int =
        instant.hashCode()

    override fun toString(): String =
        "InstantTimeMark($instant, $clock)"

    private companion object {
        // An instant clamped at the bounds of the supported range doesn't move when shifted by a second.
        private fun Instant.isInfiniteInstant(): Boolean =
            plus(1.seconds) == this || plus((-1).seconds) == this

        private fun Instant.plusSafe(duration: Duration): Instant {
            if (isInfiniteInstant()) {
                // A clamped mark stays put under any finite shift; an infinite shift is allowed
                // only toward the side the mark already sits on, so adding a negative infinite
                // duration to a far-future mark throws.
                if (duration.isInfinite() && (duration.isPositive()) != (this >= Instant.DISTANT_FUTURE)) {
                    throw IllegalArgumentException("Summing infinities of different signs")
                }
                return this
            }
            return plus(duration)
        }

        private fun durationBetween(end: Instant, start: Instant): Duration =
            if (end == start)
                Duration.ZERO
            else if (!end.isInfiniteInstant() && !start.isInfiniteInstant())
                end - start
            else
                (end - start) * Double.POSITIVE_INFINITY
    }
}
