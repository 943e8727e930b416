/*
 * Supplies the fixed content of the charging settings info bottom sheet and closes the sheet when
 * its primary button is pressed. Title, body and button label are resolved once through the
 * StringProvider at construction. The button's callback calls onGotItPressed, which goes back
 * through this view model's own navigator.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChargingLocationSettingsInfoViewModel(stringProvider: StringProvider) :
    ViewModel(), NavigatorOwner {

  override val navigator: Navigator = Navigator.create()

  /**
   * Kept in a mutable flow but exposed read-only as configs; nothing here emits a second value.
   */
  private val mutableConfigs = MutableStateFlow(
      BottomSheetConfigs(
          title = stringProvider.string(R.string.layer_educational_charging_settings_headline),
          body = stringProvider.string(R.string.layer_educational_charging_settings_text),
          ctaPrimary = BottomSheetConfigs.Cta(
              stringProvider.string(R.string.common_button_got_it),
              { onGotItPressed() }
          )
      )
  )

  val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

  fun onGotItPressed() {
    navigator.back()
  }
}
