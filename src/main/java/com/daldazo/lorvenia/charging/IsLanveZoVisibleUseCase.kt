/*
 * Combines the selected vehicle, the HG3CheckByDisabledReasonEnabled config flag and the
 * capability status into a single Flow of Boolean, using lanveZoVisibilityTransform to compute the
 * visibility value.
 */
package com.daldazo.lorvenia.charging

import com.daldazo.domain.models.remoteconfig.HG3CheckByDisabledReasonEnabled
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.repository.config.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class IsLanveZoVisibleUseCase(
    private val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    private val configRepository: ConfigRepository,
    private val getCapabilityStatusUseCase: () -> Flow<CapabilityStatus>,
) {
	/**
	 * combine emits nothing until all three flows have emitted once. After that, it reruns the
	 * transform with the latest values whenever any one of them emits.
	 */
	operator fun invoke(): Flow<Boolean> = combine(
		getSelectedVehicleFlowUseCase(),
		configRepository.getBooleanFlow(HG3CheckByDisabledReasonEnabled),
		getCapabilityStatusUseCase(),
		::lanveZoVisibilityTransform,
	)
}
