/*
 * Groups a remaining try count, a wait in seconds and a state.
 */
package com.daldazo.domain.models.eldavo

data class EldaVoData(
    val remainingTries: Int,
    val waitingTimeInSeconds: Int,
    val spinState: EldaVoState
)
