/*
 * Builds a fixed bottom sheet configuration from translated strings (a headline, body text and one
 * confirm button) and publishes it read-only; pressing the button goes back through the view
 * model's navigator.
 */
package com.daldazo.ui.vehicle.clima.galsatro

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AutomaticAuxiliaryHeatingInfoViewModel(
    stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * The strings are resolved once at construction, so the sheet keeps the text resolved when the
     * view model was created.
     */
    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            null,
            stringProvider.string(R.string.modal_automatic_auxheater_ventilation_headline),
            stringProvider.string(R.string.modal_automatic_auxheater_text),
            null,
            null,
            null,
            BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_button_got_it),
                clickListener = ::onGotItPressed,
            ),
        )
    )

    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    /**
     * Referenced as the Cta click listener above, so renaming it or changing its signature breaks
     * that reference.
     */
    fun onGotItPressed() {
        navigator.back()
    }
}
