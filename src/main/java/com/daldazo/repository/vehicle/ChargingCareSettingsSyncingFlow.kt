/*
 * Adapts a flow of nullable charging care settings into a Boolean flow of their syncing state.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.vehicle.status.ChargingCareSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChargingCareSettingsSyncingFlow(
    val flow: Flow<ChargingCareSettings?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the source again, and the wrapping collector maps every value
        // before forwarding it downstream.
        flow.collect(
            ChargingCareSettingsSyncingCollector(
                collector,
            ),
        )
    }
}
