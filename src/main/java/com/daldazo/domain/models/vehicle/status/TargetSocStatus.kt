/*
 * Either NotAvailable or Available carrying an integer; getValueOrNull collapses this to a
 * nullable Int, with NotAvailable giving null.
 */
package com.daldazo.domain.models.vehicle.status

sealed interface TargetSocStatus {
    data object NotAvailable : TargetSocStatus

    data class Available(
        val value: Int,
    ) : TargetSocStatus

    fun getValueOrNull(): Int? =
        when (this) {
            is NotAvailable -> null
            is Available -> value
        }
}
