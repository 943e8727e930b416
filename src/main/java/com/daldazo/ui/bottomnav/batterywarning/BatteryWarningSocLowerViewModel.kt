/*
 * Backs the low-battery warning bottom sheet with a single fixed configuration and one action. The
 * title, body and button text are looked up once, when the view model is built. Pressing the
 * button sends a back request through this view model's own navigator.
 */
package com.daldazo.ui.bottomnav.batterywarning

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
class BatteryWarningSocLowerViewModel(
    stringProvider: StringProvider,
) : ViewModel(),
    NavigatorOwner {
    /**
     * NavigatorOwner requires this property. onGotItPressed uses it to leave the sheet.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * The strings are resolved once here, so they are not looked up again later. The button's
     * listener is a bound reference to onGotItPressed.
     */
    private val mutableConfigs =
        MutableStateFlow(
            BottomSheetConfigs(
                title = stringProvider.string(R.string.modal_warmupbattery_soc_lower20_headline),
                body = stringProvider.string(R.string.modal_warmupbattery_soc_lower20_text),
                ctaPrimary =
                BottomSheetConfigs.Cta(
                    text = stringProvider.string(R.string.common_button_got_it),
                    clickListener = ::onGotItPressed,
                ),
            ),
        )

    /**
     * This exposes the flow read-only, so only this class can replace the config.
     */
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    /**
     * This changes no state and only asks the navigator to go back.
     */
    fun onGotItPressed() {
        navigator.back()
    }
}
