package com.daldazo.domain.models.vehicle.enrollment

/**
 * Progress of the activation of the vehicle [vin]; [default] is the state without any activation.
 */
data class ActivationStatus(
    val vin: String?,
    val state: State,
) {
    enum class State {
        None,
        VasSessionCreated,
        ActivationStarted,
        EnrollmentStarted,
    }

    companion object {
        val default = ActivationStatus(vin = null, state = State.None)
    }
}
