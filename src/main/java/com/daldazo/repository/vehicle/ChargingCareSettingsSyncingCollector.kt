/*
 * Forwards, for each received charging care settings value, its syncing flag; null settings count
 * as not syncing.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.vehicle.status.ChargingCareSettings

import kotlinx.coroutines.flow.FlowCollector

class ChargingCareSettingsSyncingCollector<in T>(
    val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value passes this cast, but a value of any other type makes it throw.
        value as ChargingCareSettings?
        collector.emit(value?.isSyncing ?: false)
    }
}
