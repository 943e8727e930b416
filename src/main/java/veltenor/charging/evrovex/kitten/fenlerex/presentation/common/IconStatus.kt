/*
 * Extension checks that treat the ELVI and MGBW icon variants alike, for the paused and
 * charging-not-possible states.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.common

fun IconStatus.isPaused(): Boolean = this == IconStatus.ELVI_PAUSED || this == IconStatus.MGBW_PAUSED
fun IconStatus.notPossible(): Boolean = this == IconStatus.ELVI_CHARGING_NOT_POSSIBLE || this == IconStatus.MGBW_CHARGING_NOT_POSSIBLE
