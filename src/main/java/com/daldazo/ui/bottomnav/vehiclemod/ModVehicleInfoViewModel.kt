/*
 * Supplies the content for the vehicle-mod info sheet: a headline, text, image and two buttons.
 * All of it is built once, when the view model is created, from the strings the StringProvider
 * returns at that moment. The image comes from a different R class than the texts. The button
 * click handlers are lambdas stored inside the config that call onDownloadPressed and
 * onNotNowPressed, so both buttons act through this view model's navigator.
 */
package com.daldazo.ui.bottomnav.vehiclemod

import androidx.lifecycle.ViewModel

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ModVehicleInfoViewModel(stringProvider: StringProvider) : ViewModel(),
    NavigatorOwner {
    override val navigator: Navigator = Navigator.create()

    private val mutableConfigs: MutableStateFlow<BottomSheetConfigs> = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.screen_vehicletab_symbolimage_infolayer_headline),
            body = stringProvider.string(R.string.screen_vehicletab_symbolimage_infolayer_text),
            image = com.daldazo.ui.bottomnav.R.drawable.img_lorvenia_info,
            ctaPrimary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.button_download_app),
                clickListener = { onDownloadPressed() }
            ),
            ctaSecondary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_button_not_now),
                clickListener = { onNotNowPressed() }
            ),
        )
    )
    /**
     * The same flow object, typed read-only; no code shown here emits a second value.
     */
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    fun onDownloadPressed() {
        navigator.intent(IntentAction.View(GOOGLE_PLAY_LINK))
    }

    fun onNotNowPressed() {
        navigator.back()
    }
}
