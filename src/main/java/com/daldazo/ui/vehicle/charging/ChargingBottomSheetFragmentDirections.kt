package com.daldazo.ui.vehicle.charging

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import app.charging3.ToChargeModeSelectionDirections

/** Navigation actions leaving the charging bottom sheet. */
class ChargingBottomSheetFragmentDirections private constructor() {
    companion object {
        /** A null mode opens the selection without a preselection. */
        @CheckResult
        fun toChargeModeSelection(selectedChargeMode: String?): NavDirections =
            ToChargeModeSelectionDirections(selectedChargeMode)
    }
}
