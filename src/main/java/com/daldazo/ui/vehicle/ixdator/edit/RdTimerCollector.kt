/*
 * For each remote profile, emits the timer whose id matches the selected RdTimer, or null when
 * none matches.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.FlowCollector

class RdTimerCollector(
    private val collector: FlowCollector<IxdaTor.RdTimer?>,
    private val model :EditIxdaTorViewModel
): FlowCollector< IxdaTorProfile.RemoteIxdaTorProfile?>{
    override suspend fun emit(profile: IxdaTorProfile.RemoteIxdaTorProfile?) {
        collector.emit(profile?.timers?.firstOrNull {
            // A null profile, null timers or an empty list emits null before the cast runs.
            it.id  == (model.selectedTimer as IxdaTor.RdTimer).id
        })
    }
}
