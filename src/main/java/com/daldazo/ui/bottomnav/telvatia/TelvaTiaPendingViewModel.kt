/*
 * Holds the content of a one-button bottom sheet: title, body and image are fixed at construction
 * into a StateFlow the sheet reads, and tapping the button pops back through the view model's own
 * navigator.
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

class TelvaTiaPendingViewModel(
    stringProvider: StringProvider,
) :
    ViewModel(), NavigatorOwner {

    override val navigator = Navigator.create()

    /**
     * Strings are resolved once when the view model is created, so a later change of language is
     * not reflected while it lives.
     */
    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.modal_lorvenia_activation_inprogress_headline),
            body = stringProvider.string(R.string.modal_lorvenia_activation_inprogress_text),
            image = com.daldazo.ui.bottomnav.R.drawable.img_modal_pending,
            ctaPrimary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_button_got_it),
                clickListener = this::onGotItPressed
            )
        )
    )

    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    fun onGotItPressed() {
        // The back step runs in viewModelScope, so it is cancelled once the view model is cleared.
        viewModelScope.launch {
            navigator.back()
        }
    }
}
