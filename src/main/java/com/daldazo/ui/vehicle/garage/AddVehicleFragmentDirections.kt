package com.daldazo.ui.vehicle.garage

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import scanqrcode.ToScanQrCode

class AddVehicleFragmentDirections private constructor() {
  companion object {
    /**
     * This only builds the directions; nothing navigates until they are passed to a NavController.
     */
    @CheckResult
    fun toScanQrCode(resultDestinationId: Int = -1): NavDirections {
      return ToScanQrCode(resultDestinationId)
    }
  }
}
