/*
 * Builds one fixed bottom sheet with a heading, body text, a success image, a dismiss icon and a
 * single "got it" button, and exposes it read-only as a StateFlow. Pressing the button asks this
 * view model's own navigator to go back.
 */
package com.daldazo.ui.vehicle.accessStatus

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
class AccessStatusViewModel(stringProvider: StringProvider) :
    ViewModel(),
    NavigatorOwner {

    /**
     * This is declared before mutableConfigs, so it is set before the button's lambda can ever
     * run.
     */
    override val navigator: Navigator = Navigator.create()

    private val mutableConfigs: MutableStateFlow<BottomSheetConfigs> =
        MutableStateFlow(
            BottomSheetConfigs(
                title = stringProvider.string(R.string.vehiclescreen_vehicle_status_modal_heading),
                body = stringProvider.string(R.string.vehiclescreen_vehicle_status_modal_text),
                image = com.daldazo.lorvenia.common.resources.R.drawable.img_success_vehicle,
                ctaPrimary = BottomSheetConfigs.Cta(
                    stringProvider.string(com.daldazo.common.translations.R.string.common_button_got_it),
                ) { onGotItPressed() },
                showDismissIcon = true,
            ),
        )

    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    /**
     * This only navigates back. The config state is never written after construction, so the sheet
     * keeps the content it was built with.
     */
    fun onGotItPressed() {
        navigator.back()
    }
}
