/*
 * Builds one fixed bottom-sheet configuration when the view model is created: title, body and
 * button label come from StringProvider, and the image comes from a drawable in the bottomnav
 * module. It exposes that configuration read-only through getConfigs. The primary button's lambda
 * calls onGotItPressed, which goes back through the navigator.
 */
package com.daldazo.ui.bottomnav.vehiclelostinternet

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VehicleLostInternetViewModel(stringProvider: StringProvider) : ViewModel(), NavigatorOwner {
    override val navigator: Navigator = Navigator.create()

    /**
     * The strings are resolved once here, and nothing in this class writes to the flow later. The
     * image needs the fully qualified bottomnav R because the imported R is the translations one.
     */
    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.modal_status_vehicle_no_connection_headline),
            body = stringProvider.string(R.string.modal_status_vehicle_no_connection_text),
            image = com.daldazo.ui.bottomnav.R.drawable.img_vehicle_lost_connection,
            ctaPrimary = BottomSheetConfigs.Cta(
                stringProvider.string(R.string.common_button_got_it), { onGotItPressed() }
            )
        )
    )
    /**
     * Callers receive only this read-only view, so the configuration cannot change from outside.
     */
    private val configs: StateFlow<BottomSheetConfigs> = mutableConfigs
    fun getConfigs(): StateFlow<BottomSheetConfigs> = configs

    fun onGotItPressed() {
        navigator.back()
    }
}
