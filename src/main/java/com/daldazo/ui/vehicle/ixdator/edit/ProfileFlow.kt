/*
 * Flow adapter that exposes the remote profile itself from an AsyncResult stream through
 * ProfileCollector, one output per source emission.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlow(
    private val source: Flow<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile?>?>
): Flow<IxdaTorProfile.RemoteIxdaTorProfile?> {
    override suspend fun collect(collector: FlowCollector<IxdaTorProfile.RemoteIxdaTorProfile?>) {
        // Collection is cold, so each collector starts its own collection of source.
        source.collect(ProfileCollector(collector))
    }

}
