package com.daldazo.dky.plugin.vas.model

/**
 * The user's identification step for one vehicle and whether its HG3 capabilities are available
 * (from the vehicle-activation status).
 */
data class TelvaTiaStatus(
    val userIdentification: TelvaTiaStatusStep,
    val areHg3CapabilitiesAvailable: Boolean,
) {
    val notStarted: Boolean
        get() = userIdentification == TelvaTiaStatusStep.NotStarted

    fun isFinished(): Boolean = userIdentification == TelvaTiaStatusStep.Completed

    fun isPending(): Boolean = userIdentification == TelvaTiaStatusStep.ReviewPending

    fun isRejected(): Boolean = userIdentification == TelvaTiaStatusStep.Rejected
}
