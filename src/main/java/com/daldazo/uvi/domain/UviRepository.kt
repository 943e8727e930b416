package com.daldazo.uvi.domain

import kotlinx.coroutines.flow.Flow
import technology.cariad.uvi.UviVehicle

/**
 * Holds the UVI vehicle of the selected vehicle.
 */
interface UviRepository {
    /** The UVI vehicle of the selected vehicle; null while there is none. */
    val uviVehicle: Flow<UviVehicle?>
}
