/*
 * Holds the fixed text, image and single button of the guest education bottom sheet and exposes
 * them as a read-only StateFlow; pressing the button makes the navigator go back.
 */
package com.daldazo.ui.bottomnav.educateguest

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EducateGuestViewModel(stringProvider: StringProvider) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Strings are resolved once at construction and never updated, so they keep their first values
     * for the life of this view model.
     */
    private val mutableConfigs: MutableStateFlow<BottomSheetConfigs> = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.layer_educational_guestuser_headline),
            body = stringProvider.string(R.string.layer_educational_guestuser_text),
            image = com.daldazo.ui.bottomnav.R.drawable.img_vehicle_offline,
            ctaPrimary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_button_got_it),
                clickListener = ::onGotItPressed
            )
        )
    )

    /**
     * The upcast stops callers from emitting new configs, and nothing in this class ever changes
     * the value.
     */
    private val stateConfigs: StateFlow<BottomSheetConfigs> = mutableConfigs

    fun getConfigs(): StateFlow<BottomSheetConfigs> = stateConfigs

    fun onGotItPressed() {
        navigator.back()
    }
}
