/*
 * Completion depends solely on the userIdentification step; the capability flag plays no part in
 * isFinished.
 */
package com.daldazo.domain.models.telvatia

data class TelvaTiaStatus(
    val vin: String,
    val areHg3CapabilitiesAvailable: Boolean,
    val userIdentification: TelvaTiaStatusStep,
) {
    fun isFinished(): Boolean {
        return userIdentification.isFinished()
    }
}
