/*
 * A serializable request body for creating an auxiliary heating timer: it carries the spin and one
 * Timer whose enabled flag and optional single or recurring frequency describe the schedule.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.ActionRequestWithEldaVo
import technology.veltenor.cat.pellebex.common.TimerFrequency

@Serializable
data class CreateAuxTimerBody(
    override val spin: String,
    val timers: Timer
): ActionRequestWithEldaVo.BodyWithEldaVo {
    /**
     * Both frequency fields default to null, so a caller sets only the field that matches its
     * frequency and leaves the other empty.
     */
    @Serializable
    data class Timer(
        val enabled: Boolean,
        val singleTimer: TimerFrequency.Single? = null,
        val recurringTimer: TimerFrequency.Recurring? = null
    )
}
