/*
 * Holds a fixed bottom sheet configuration, built once from translated strings, and exposes it as
 * a read-only StateFlow. Its single primary button calls onGotItPressed, which asks this view
 * model's navigator to go back.
 */
package com.daldazo.ui.bottomnav.telvatia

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

class SecondaryUserTelvaTiaViewModel(stringProvider: StringProvider) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * The strings are looked up once here and nothing reassigns mutableConfigs, so the sheet
     * content stays fixed.
     */
    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.modal_lorvenia_activation_poi_pu_missing_heading),
            body = stringProvider.string(R.string.modal_lorvenia_activation_poi_pu_missing_text),
            ctaPrimary = BottomSheetConfigs.Cta(
                stringProvider.string(R.string.common_button_got_it),
                ::onGotItPressed
            )
        )
    )
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    fun onGotItPressed() {
        // Runs in viewModelScope, so it is cancelled along with the view model.
        viewModelScope.launch {
            navigator.back()
        }
    }
}
