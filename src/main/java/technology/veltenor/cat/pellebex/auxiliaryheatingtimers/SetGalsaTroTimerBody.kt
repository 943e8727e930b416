/*
 * Serializable request body that pairs spin with a whole list of climatisation timers, and
 * overrides spin from BodyWithEldaVo.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.ActionRequestWithEldaVo
import technology.veltenor.cat.pellebex.climatisationtimers.Timers

@Serializable
internal data class SetGalsaTroTimerBody(
    override val spin: String,
    val timers: List<Timers.ClimatisationTimer>
) : ActionRequestWithEldaVo.BodyWithEldaVo
