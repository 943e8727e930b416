/*
 * Cold flow that feeds a remote-profile stream into RdTimerCollector and yields the selected
 * RdTimer as the profile changes.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RdTimerFlow (
    private val source: Flow< IxdaTorProfile.RemoteIxdaTorProfile?>,
    private val model: EditIxdaTorViewModel
): Flow<IxdaTor.RdTimer?>{
    override suspend fun collect(collector: FlowCollector<IxdaTor.RdTimer?>) {
        // The same model is shared, so a selection change affects later emissions.
        source.collect(RdTimerCollector(collector,model))
    }

}
