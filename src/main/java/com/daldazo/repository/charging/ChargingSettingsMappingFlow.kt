/*
 * Presents an AsyncResult-wrapped charging settings flow as a flow of bare settings, unwrapping
 * each item through ChargingSettingsMappingCollector.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChargingSettingsMappingFlow(
    private val flow: Flow<AsyncResult<ChargingSettings>?>
) : Flow<ChargingSettings?> {
    override suspend fun collect(collector: FlowCollector<ChargingSettings?>) {
        // Each collect call collects the wrapped flow anew, and this class buffers nothing between
        // collectors.
        flow.collect(ChargingSettingsMappingCollector(collector))
    }
}
