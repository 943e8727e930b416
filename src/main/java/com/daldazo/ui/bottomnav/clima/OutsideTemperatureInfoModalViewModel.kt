/*
 * Supplies the fixed content of the outside-temperature info sheet and handles its one button.
 * Translated strings are resolved at construction into a BottomSheetConfigs held in a StateFlow
 * that the fragment reads. The "got it" press goes back through this view model's Navigator.
 */
package com.daldazo.ui.bottomnav.clima

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OutsideTemperatureInfoModalViewModel(
    stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {
    /**
     * Overrides the NavigatorOwner member; onGotItPressed issues its back navigation through this
     * instance.
     */
    override val navigator = Navigator.create()

    /**
     * The strings are looked up once, when the view model is created, and nothing in this class
     * writes the flow again. The configs therefore stay as first built for the view model's
     * lifetime.
     */
    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.modal_temperature_vehicle_location_not_available_headline),
            body = stringProvider.string(R.string.modal_temperature_vehicle_location_not_available_text),
            ctaPrimary =
                BottomSheetConfigs.Cta(
                    text = stringProvider.string(R.string.common_button_got_it),
                    clickListener = ::onGotItPressed,
                ),
        ),
    )

    /**
     * Exposed as the read-only StateFlow type so callers cannot replace the configs, while the
     * mutable flow stays private.
     */
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    /**
     * The primary CTA refers to this method as ::onGotItPressed, so renaming or removing it breaks
     * the configs built above.
     */
    fun onGotItPressed() {
        navigator.back()
    }
}
