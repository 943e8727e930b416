/*
 * Lets a collector of plain charging settings receive AsyncResult-wrapped items by forwarding only
 * each item's value.
 */
package com.daldazo.repository.charging

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import kotlinx.coroutines.flow.FlowCollector

internal class ChargingSettingsMappingCollector(
    private val collector: FlowCollector<ChargingSettings?>
) : FlowCollector<AsyncResult<ChargingSettings>?> {
    override suspend fun emit(value: AsyncResult<ChargingSettings>?) {
        // A null result is forwarded downstream as null rather than dropped.
        return collector.emit(value?.value)
    }
}
