/*
 * Unwraps each AsyncResult holding a remote profile to its value before passing it downstream.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector(
    private val collector: FlowCollector<IxdaTorProfile.RemoteIxdaTorProfile?>
): FlowCollector<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile?>?> {
    override suspend fun emit(profile: AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile?>?) {
        // A null result passes on null, so downstream sees one emission per source item.
        collector.emit(profile?.value)
    }
}
