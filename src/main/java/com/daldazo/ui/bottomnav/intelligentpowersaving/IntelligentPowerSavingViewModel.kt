/*
 * Backs the intelligent power saving sheet with a fixed configuration. Its got-it button goes back
 * through the view model's own navigator, and onModalShown records through the injected use case
 * that the modal was shown.
 */
package com.daldazo.ui.bottomnav.intelligentpowersaving

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class IntelligentPowerSavingViewModel(
    private val updateIntelligentPowerSavingModalShownUseCase: suspend (Boolean) -> Unit,
    stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * The strings are resolved once, when the view model is built, and no code here writes to this
     * flow afterwards.
     */
    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.layer_intelligent_powersaving_mode_headline),
            body = stringProvider.string(R.string.layer_intelligent_powersaving_mode_text),
            image = com.daldazo.ui.bottomnav.R.drawable.img_vehicle_educational,
            ctaPrimary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_button_got_it),
                clickListener = ::onGotItPressed,
            ),
        ),
    )

    val configs: StateFlow<BottomSheetConfigs>
        get() = mutableConfigs

    fun onGotItPressed() {
        navigator.back()
    }

    fun onModalShown() {
        // The use case runs in viewModelScope, so it is cancelled if the view model is cleared
        // first; it is always passed true.
        viewModelScope.launch {
            updateIntelligentPowerSavingModalShownUseCase(true)
        }
    }
}
