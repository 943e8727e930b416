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

    val isFinished: Boolean
        get() = userIdentification == TelvaTiaStatusStep.Completed

    val isPending: Boolean
        get() = userIdentification == TelvaTiaStatusStep.ReviewPending

    val isRejected: Boolean
        get() = userIdentification == TelvaTiaStatusStep.Rejected
}
