/*
 * Holds the fixed content of the destinations-overridden bottom sheet and turns each way of
 * closing it into one navigation result: the Got it button and the fragment's dismiss hook both go
 * back with the same key and the value true.
 */
package com.daldazo.ui.bottomnav.destinationsoverridden

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DestinationOverriddenViewModel
constructor(
    stringProvider: StringProvider
) : ViewModel() ,NavigatorOwner{

    override val navigator: Navigator = Navigator.create()

    // Built eagerly in the constructor, so the strings resolve once; nothing in this class ever
    // emits a new value.
    private val mutableConfigs =
        MutableStateFlow<BottomSheetConfigs>(
            BottomSheetConfigs(
                title = stringProvider.string(R.string.layer_maptab_destinationimport_educational_headline),
                body = stringProvider.string(R.string.layer_maptab_destinationimport_educational_text),
                ctaPrimary = BottomSheetConfigs.Cta(stringProvider.string(R.string.common_button_got_it)) {
                    onGotItPressed()
                },
                image = com.daldazo.ui.bottomnav.R.drawable.illustrationen_we_connectgo
            )
        )

    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    // Both handlers send the same key and value, so the screen that reads the result cannot tell a
    // dismissal from a Got it press.
    fun onDismiss() {
        navigator.backWithResult("com.daldazo.map.RESULT_DESTINATIONS_OVERRIDDEN_MODAL", true)
    }

    fun onGotItPressed() {
        navigator.backWithResult("com.daldazo.map.RESULT_DESTINATIONS_OVERRIDDEN_MODAL", true)
    }
}
