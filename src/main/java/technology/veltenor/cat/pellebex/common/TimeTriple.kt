/*
 * Holds three instants from one entry sequence and can shift them together by a number of seconds.
 */
package technology.veltenor.cat.pellebex.common

import java.time.Instant

data class TimeTriple(
    val moduleEnteredTime: Instant,
    val firstSpinDigitEntered: Instant,
    val lastSpinDigitEntered: Instant
) {
    internal val ts1
        get() = moduleEnteredTime

    internal val ts2
        get() = firstSpinDigitEntered

    internal val ts3
        get() = lastSpinDigitEntered

    /**
     * Subtracts the same offset from all three instants, so the gaps between them stay equal; an
     * offset of 10 moves 12:00:30 to 12:00:20.
     */
    internal fun minusSeconds(offset: Long): TimeTriple {
        return TimeTriple(
            moduleEnteredTime.minusSeconds(offset),
            firstSpinDigitEntered.minusSeconds(offset),
            lastSpinDigitEntered.minusSeconds(offset)
        )
    }
}
