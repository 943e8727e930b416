/*
 * Builds the sheet's content once at construction, with a headline, a body formatted with the
 * argument value and a "got it" button, and exposes it read-only as configs; pressing the button
 * asks the navigator to go back.
 */
package com.daldazo.ui.vehicle.batterycaremode

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BatteryTargetTooHighInfoViewModel(
    private val args: BatteryTargetTooHighInfoFragmentArgs,
    stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {
    override val navigator: Navigator = Navigator.create()

    /**
     * Uses the getter below, which has no backing field and reads args, so it already works here;
     * a value of 80 enters the body as "80".
     */
    private val mutableConfigs: MutableStateFlow<BottomSheetConfigs> = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.modal_batterycaremode_headline),
            body = stringProvider.string(
                R.string.modal_charginglimit_valueexceeded_text,
                chargingCareTargetSoc.toString(),
            ),
            ctaPrimary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_button_got_it),
                clickListener = ::onGotItPressed,
            ),
        ),
    )
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    fun onGotItPressed() {
        navigator.back()
    }

    val chargingCareTargetSoc: Int get() = args.chargingCareTargetSoc
}
