/*
 * Holds the fixed text and button action for the location-deactivated bottom sheet and exposes
 * them as a StateFlow that the fragment reads. The strings are resolved through StringProvider
 * once, when the view model is built. The primary button is wired to onGotItPressed, which asks
 * the navigator to go back.
 */
package com.daldazo.ui.bottomnav.locationdeactivated

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R as translationR
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LocationDeactivatedViewModel(stringProvider: StringProvider) : ViewModel(),
    NavigatorOwner {
  override val navigator = Navigator.create()

  private val mutableConfigs =
    MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(translationR.string.layer_carfinder_activatelocationdata_headline),
            body = stringProvider.string(translationR.string.layer_carfinder_activatelocationdata_text),
            ctaPrimary = BottomSheetConfigs.Cta(text =
                stringProvider.string(translationR.string.common_button_got_it),
                clickListener = ::onGotItPressed)
                )
        )
  /**
   * Exposed as a read-only StateFlow so that only this class can replace the configuration.
   */
  val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

  fun onGotItPressed() {
    navigator.back()
  }
}
