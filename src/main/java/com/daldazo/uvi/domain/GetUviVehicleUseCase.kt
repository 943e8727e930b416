package com.daldazo.uvi.domain

import kotlinx.coroutines.flow.Flow
import technology.cariad.uvi.UviVehicle

/**
 * The UVI vehicle of the selected vehicle, as the repository provides it.
 */
class GetUviVehicleUseCase(private val repository: UviRepository) {
    operator fun invoke(): Flow<UviVehicle?> = repository.uviVehicle
}
