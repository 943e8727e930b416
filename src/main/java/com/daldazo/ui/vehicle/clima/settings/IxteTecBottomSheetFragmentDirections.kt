/*
 * Gives the settings sheet one typed route to the zones screen, wrapping the given zone array in a
 * ToLorriZa direction.
 */
package com.daldazo.ui.vehicle.clima.settings

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import app.clima.ToLorriZa
import com.daldazo.domain.models.vehicle.status.ClimaZone

@Suppress("LocalVariableName")
internal class IxteTecBottomSheetFragmentDirections {
  companion object {
    @CheckResult
    fun toLorriZa(lorriZa: Array<ClimaZone>): NavDirections = ToLorriZa(lorriZa)

  }
}
