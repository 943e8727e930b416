/*
 * Holds the fixed content of the bottom sheet that tells the user the vehicle is not ready to
 * charge, and closes the sheet when its only button is pressed. The strings are looked up once,
 * when the view model is created, and are never refreshed.
 */
package com.daldazo.ui.vehicle.charging.notreadyforcharge

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NotReadyForChargeViewModel(
    stringProvider: StringProvider
) : ViewModel(), NavigatorOwner {

    /**
     * Unlike in the calibration sheet's view model, the navigator here is always created
     * internally and cannot be supplied.
     */
    override val navigator: Navigator = Navigator.create()

    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.vehiclescreen_charging_notready_modal_headline),
            body = stringProvider.string(R.string.vehiclescreen_charging_notready_modal_text),
            image = com.daldazo.ui.vehicle.R.drawable.img_charging_complete,
            ctaPrimary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_button_got_it),
                clickListener = ::onGotItPressed
            ),
            hideBottomSpace = true
        )
    )

    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    fun onGotItPressed() {
        navigator.back()
    }
}
