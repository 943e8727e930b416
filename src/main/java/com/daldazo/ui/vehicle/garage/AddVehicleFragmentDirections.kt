/*
 * Navigation directions from the add-vehicle screen, with one action to the QR-code scanner
 * carrying an integer resultDestinationId that is -1 when the caller gives none; the class cannot
 * be instantiated, so only the companion function is used.
 */
package com.daldazo.ui.vehicle.garage

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class AddVehicleFragmentDirections private constructor() {
  /** The to_scanQrCode action with the scanner's resultDestinationId argument. */
  private data class ToScanQrCode(val resultDestinationId: Int = -1) : NavDirections {
    override val actionId: Int = R.id.to_scanQrCode

    /**
     * A fresh Bundle is built on each read, with the id stored under the key
     * "resultDestinationId".
     */
    override val arguments: Bundle
      get() = Bundle().apply { putInt("resultDestinationId", resultDestinationId) }
  }

  companion object {
    @CheckResult
    fun toScanQrCode(resultDestinationId: Int = -1): NavDirections {
      return ToScanQrCode(resultDestinationId)
    }
  }
}
