/*
 * Starts guidance for a request string by choosing one delivery path from current availability
 * flags. Sending to the vehicle goes through the navigation repository together with the
 * destination tours flag. Destination sync hands the request to the WelteTro use case. With
 * neither available, the result is a failure.
 */
package com.daldazo.domain.vehicle

import com.daldazo.cat.weltetro.StartGuidanceWithWelteTroUseCase
import com.daldazo.domain.repository.VehicleNavigationRepository
import kotlinx.coroutines.flow.first

class StartGuidanceForVehicleUseCaseImpl(
    private val isDestinationSyncAvailableUseCase: IsDestinationSyncAvailableUseCase,
    private val isSendDestinationToVehicleAvailableUseCase: IsSendDestinationToVehicleAvailableUseCase,
    private val isDestinationToursAvailableUseCase: IsDestinationToursAvailableUseCase,
    private val startGuidanceWithWelteTroUseCase: StartGuidanceWithWelteTroUseCase,
    private val vehicleNavigationRepository: VehicleNavigationRepository,
) : StartGuidanceForVehicleUseCase {
    /**
     * Branches run top to bottom, and each check collects a fresh first value at call time.
     */
    override suspend operator fun invoke(compassRequest: String): Result<Int> = when {
        isSendDestinationToVehicleAvailableUseCase(shouldCheck1014 = true).first() ->
            vehicleNavigationRepository.sendNavigation(
                compassRequest = compassRequest,
                isDestinationToursAvailable = isDestinationToursAvailableUseCase(),
            )

        isSendDestinationToVehicleAvailableUseCase(shouldCheck1014 = true).first() ->
            Result.failure(Throwable())

        // Reached only when both send-to-vehicle checks returned false.
        isDestinationSyncAvailableUseCase(shouldCheck1014 = true).first() -> {
            startGuidanceWithWelteTroUseCase(compassRequest)
        }

        else -> Result.failure(Throwable())
    }
}
