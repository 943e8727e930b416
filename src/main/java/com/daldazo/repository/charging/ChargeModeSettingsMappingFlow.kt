/*
 * Presents an AsyncResult-wrapped charge mode settings flow as a flow of bare settings, unwrapping
 * each item through ChargeModeSettingsMappingCollector.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChargeModeSettingsMappingFlow(private val flow: Flow<AsyncResult<ChargeModeSettings>?>) :
    Flow<ChargeModeSettings?> {
    override suspend fun collect(collector: FlowCollector<ChargeModeSettings?>) {
        // Each collect call collects the wrapped flow anew, and this class buffers nothing between
        // collectors.
        flow.collect(ChargeModeSettingsMappingCollector(collector))
    }
}
