/*
 * Configures the lifestyle feature for the current device. It sets the device locale once, then
 * sends the VIN of each newly selected vehicle for as long as the selected-vehicle flow keeps
 * emitting.
 */
package com.daldazo.cat.lifestyle.ui.domain

import com.daldazo.domain.models.vehicle.Vehicle
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import technology.veltenor.cat.lifestyle.domain.SetLocaleForLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.SetVinForLifestyleUseCase
import technology.veltenor.cat.vehicle.model.Vin

class SetupCatLifestyleUseCase(
    private val setLocaleForLifestyleUseCase: SetLocaleForLifestyleUseCase,
    private val setVinForLifestyleUseCase: SetVinForLifestyleUseCase,
    private val getSelectedVehicle: () -> Flow<Vehicle>,
    private val getCurrentDeviceLocale: () -> Locale
) {

    /**
     * Suspends until the vehicle flow completes or the caller's coroutine is cancelled, so callers
     * must launch it in a scope they control.
     */
    suspend operator fun invoke() {
        // The locale is read only here, so a later device-locale change is not passed on.
        setLocaleForLifestyleUseCase(getCurrentDeviceLocale())
        getSelectedVehicle()
            .distinctUntilChanged()
            .collect { vehicle ->
                setVinForLifestyleUseCase(asVin(vehicle.vin))
            }
    }

    /**
     * The raw string is wrapped as-is, with no validation.
     */
    private fun asVin(vin: String): Vin.Available = Vin.Available(vin)
}
