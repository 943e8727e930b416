/*
 * Lets a collector of plain charge mode settings receive AsyncResult-wrapped items by forwarding
 * only each item's value.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import kotlinx.coroutines.flow.FlowCollector

internal class ChargeModeSettingsMappingCollector(private val collector: FlowCollector<ChargeModeSettings?>) :
    FlowCollector<AsyncResult<ChargeModeSettings>?> {
    override suspend fun emit(value: AsyncResult<ChargeModeSettings>?) {
        // A null result is forwarded downstream as null rather than dropped.
        return collector.emit(value?.value)
    }
}
