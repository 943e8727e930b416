/*
 * Invokes the use case with null, suspending until it returns.
 */
package app.charging4

import com.daldazo.domain.vehicle.charging.UpdateDepartureTimeMaxChargingCurrentUseCase

internal suspend fun UpdateDepartureTimeMaxChargingCurrentUseCase.updateMaxChargingCurrent() = invoke(null)
