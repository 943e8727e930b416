/*
 * Builds the fixed content of the LFP calibration bottom sheet and closes the sheet when the user
 * confirms. Strings are resolved through the StringProvider once, at construction, and the single
 * button calls onGotItPressed, which navigates back.
 */
package com.daldazo.ui.vehicle.charging.lfpcalibration

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A caller may supply its own navigator; otherwise a new one is created.
 */
class LfpBatteryCalibrationViewModel(
    override val navigator: Navigator = Navigator.create(),
    stringProvider: StringProvider
) : ViewModel(), NavigatorOwner {

    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.modal_LFP_battery_calibration_title),
            body = stringProvider.string(R.string.modal_LFP_battery_calibration_text),
            image = com.daldazo.ui.vehicle.R.drawable.img_charging_calibration,
            ctaPrimary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_button_got_it),
                clickListener = ::onGotItPressed
            )
        )
    )

    /**
     * Exposed read-only; nothing in this class writes mutableConfigs again, so collectors only
     * ever see the first value.
     */
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    fun onGotItPressed() {
        navigator.back()
    }
}
