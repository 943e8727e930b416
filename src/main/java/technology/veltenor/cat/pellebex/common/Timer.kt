/*
 * Gives read access to a timer's id, enabled flag and frequency.
 */
package technology.veltenor.cat.pellebex.common

interface Timer {
    val id: Long
    val enabled: Boolean
    val frequency: TimerFrequency
}
