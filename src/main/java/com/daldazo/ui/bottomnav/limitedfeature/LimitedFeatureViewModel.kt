/*
 * Supplies the sheet's content as a BottomSheetConfigs built once from translated strings and an
 * image, and goes back when its single button is pressed. The fragment reads configs, and the
 * button's click listener is onGotItPressed.
 */
package com.daldazo.ui.bottomnav.limitedfeature

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.ui.bottomnav.R as BottomNavR
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel

class LimitedFeatureViewModel(stringProvider: StringProvider) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Strings resolve during construction, and nothing here writes the flow again, so the text
     * stays as first resolved.
     */
    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.modal_limited_functions_headline),
            body = stringProvider.string(R.string.modal_limited_functions_text),
            image = BottomNavR.drawable.img_vehicle_offline,
            ctaPrimary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_button_got_it),
                clickListener = ::onGotItPressed,
            ),
        ),
    )

    /**
     * Exposed only as a read-only StateFlow, so the mutable flow can be changed only from inside
     * this class.
     */
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    fun onGotItPressed() {
        // navigator.back() is the only navigation this view model issues.
        navigator.back()
    }
}
