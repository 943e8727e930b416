/*
 * Models whether an auxiliary heater source exists and, if so, whether it is on, converting to and
 * from the string "automatic".
 */
package com.daldazo.domain.vehicle.ixdator

sealed interface AuxHeaterSourceState {

    fun asString(): String? = when (this) {
        is Available -> if (isAuxHeaterOn()) "automatic" else ""
        NotAvailable -> null
    }

    fun isAuxHeaterOn(): Boolean = when (this) {
        is Available -> on
        NotAvailable -> false
    }

    data object NotAvailable : AuxHeaterSourceState

    data class Available(val on: Boolean) : AuxHeaterSourceState

    companion object {
        /**
         * Matches "automatic" ignoring case; null or any other text gives Available(on = false),
         * never NotAvailable.
         */
        fun fromString(heaterSource: String?): Available {
            return Available(on = heaterSource.equals("automatic", true))
        }
    }

}
