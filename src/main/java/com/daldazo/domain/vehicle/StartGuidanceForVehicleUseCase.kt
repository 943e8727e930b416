package com.daldazo.domain.vehicle

interface StartGuidanceForVehicleUseCase {
    /**
     * @param compassRequest compass request string to be processed
     */
    suspend operator fun invoke(compassRequest: String): Result<Int>
}
