/*
 * Models whether a capability can be used, and value() reduces each state to a boolean.
 */
package com.daldazo.domain.models.vehicle.status

sealed interface CapabilityState {
    fun value(): Boolean
    data object Available : CapabilityState {
        override fun value(): Boolean = true
    }

    data object NotAvailable : CapabilityState {
        override fun value(): Boolean = false
    }

    /**
     * Disabled gives its subtypes a default value() of false.
     */
    sealed interface Disabled : CapabilityState {
        override fun value(): Boolean = false
    }
}
