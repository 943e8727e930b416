/*
 * Converts a readiness response into a ReadinessStatus by copying the connection state and
 * connection warning fields into domain objects. A null response gives null. A missing readiness
 * value, state or warning only leaves that part null.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.vehicle.status.readiness.ConnectionState
import com.daldazo.domain.models.vehicle.status.readiness.ConnectionWarning
import com.daldazo.domain.models.vehicle.status.readiness.ReadinessStatus
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.ReadinessResponse

object ReadinessStatusMapper {

    fun map(
        response: ReadinessResponse?,
    ): ReadinessStatus? {
        return response?.let {
            val readiness = it.readinessStatus?.value
            val connectionState = readiness?.connectionState?.let { state ->
                ConnectionState(
                    batteryPowerLevel = state.batteryPowerLevel,
                    dailyPowerBudgetAvailable = state.dailyPowerBudgetAvailable,
                    isActive = state.isActive,
                    isOnline = state.isOnline
                )
            }

            val connectionWarning = readiness?.connectionWarning?.let { warning ->
                ConnectionWarning(
                    dailyPowerBudgetWarning = warning.dailyPowerBudgetWarning,
                    insufficientBatteryLevelWarning = warning.insufficientBatteryLevelWarning
                )
            }

            // Built even when both parts are null, so any non-null response yields a non-null
            // status.
            ReadinessStatus(connectionState, connectionWarning)
        }
    }
}
