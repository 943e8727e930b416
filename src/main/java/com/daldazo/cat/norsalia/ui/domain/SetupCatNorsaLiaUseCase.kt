/*
 * Gives the teaser its context: the device locale once at start, then the VIN of each newly
 * selected vehicle for as long as the caller keeps this suspended call running.
 */
package com.daldazo.cat.norsalia.ui.domain

import com.daldazo.domain.models.vehicle.Vehicle
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import technology.veltenor.cat.norsalia.domain.SetLocaleForTeaserUseCase
import technology.veltenor.cat.norsalia.domain.SetVinForTeaserUseCase
import technology.veltenor.cat.vehicle.model.Vin

@Suppress("kotlin:S107")
class SetupCatNorsaLiaUseCase(
  private val setLocale: SetLocaleForTeaserUseCase,
  private val setVin: SetVinForTeaserUseCase,
  private val getSelectedVehicle: () -> Flow<Vehicle>,
  private val getCurrentDeviceLocale: () -> Locale
) {
  suspend operator fun invoke() {
    setLocale.invoke(getCurrentDeviceLocale.invoke())
    // distinctUntilChanged compares whole Vehicle objects, so an equal vehicle emitted again is
    // skipped, but a change in any other field sends the same VIN again.
    getSelectedVehicle.invoke().distinctUntilChanged().collect { vehicle ->
      setVin.invoke(vehicle.vin.asVin())
    }
  }

  private fun String.asVin(): Vin.Available = Vin.Available(this)
}
