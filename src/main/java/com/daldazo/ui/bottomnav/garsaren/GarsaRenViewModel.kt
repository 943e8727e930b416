/*
 * Backs a bottom sheet whose image, texts and two buttons are built once when the view model is
 * constructed, with every string resolved through the StringProvider at that moment and exposed
 * read-only through configs. The primary button runs the injected use case with true and then
 * navigates back with BATTERY_SUPPORT_RESULT set to whether the call succeeded. The secondary
 * button navigates back without any result.
 */
package com.daldazo.ui.bottomnav.garsaren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.ui.bottomnav.BATTERY_SUPPORT_RESULT

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GarsaRenViewModel(
    private val setGarsaRenUseCase: suspend (Boolean) -> Result<String>,
    stringProvider: StringProvider
) : ViewModel(), NavigatorOwner {

    /**
     * Each view model gets its own navigator, and both button handlers go through it.
     */
    override val navigator = Navigator.create()

    /**
     * No shown code assigns a new value, so configs only ever holds this initial configuration and
     * its strings stay as resolved at construction.
     */
    private val mutableConfigs: MutableStateFlow<BottomSheetConfigs> = MutableStateFlow(
            BottomSheetConfigs(
                    image = com.daldazo.ui.bottomnav.R.drawable.img_battery_support,
                    title = stringProvider.string(R.string.layer_optimisedbatteryuse_emptybattery_headline),
                    body = stringProvider.string(R.string.layer_optimisedbatteryuse_emptybattery_text),
                    ctaPrimary = BottomSheetConfigs.Cta(stringProvider.string(R.string.common_activate)) { onActivatePressed() },
                    ctaSecondary = BottomSheetConfigs.Cta(stringProvider.string(R.string.common_button_not_now)) { onGotItPressed() },
            )
    )
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    fun onActivatePressed() {
        // Runs in viewModelScope, so if the view model is cleared before the use case returns, the
        // coroutine is cancelled and no back navigation happens.
        viewModelScope.launch {
            // Back navigation waits until the use case call has returned and hands the outcome to
            // the tab screen, which shows a success or an error message (onGarsaRenResult).
            val result = setGarsaRenUseCase(true)
            // Only success or failure is sent, never the returned String. For example,
            // Result.success of any text sends true, and a failed Result sends false.
            navigator.backWithResult(BATTERY_SUPPORT_RESULT, result.isSuccess)
        }
    }

    fun onGotItPressed() {
        // Unlike onActivatePressed, this leaves at once and sends nothing under
        // BATTERY_SUPPORT_RESULT.
        navigator.back()
    }
}
