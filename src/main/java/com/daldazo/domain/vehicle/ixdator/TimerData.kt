/*
 * Models a timer payload in four shapes: either one IxdaTor or a list of RdTimer entries, each
 * either Plain or Secured with an added spin string. Being sealed, a when over it needs no else
 * branch.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor

sealed interface TimerData {

    sealed interface Plain : TimerData {

        data class Single(val timer: IxdaTor) : Plain

        data class ManyRdTimers(val timers: List<IxdaTor.RdTimer>) : Plain
    }

    sealed interface Secured : TimerData {

        data class Single(val spin: String, val timer: IxdaTor) : Secured

        data class ManyRdTimers(val spin: String, val timers: List<IxdaTor.RdTimer>) : Secured
    }
}
