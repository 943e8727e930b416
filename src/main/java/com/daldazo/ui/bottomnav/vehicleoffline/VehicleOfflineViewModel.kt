/*
 * Supplies the content of the vehicle-offline bottom sheet and closes the sheet when its single
 * button is tapped. The config is built once at construction from the translated title, body and
 * button text plus an image. It is exposed read-only through configs, which the fragment reads.
 */
package com.daldazo.ui.bottomnav.vehicleoffline

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class VehicleOfflineViewModel(
  stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

  override val navigator: Navigator = Navigator.create()

  private val mutableConfigs = MutableStateFlow(BottomSheetConfigs(
      title = stringProvider.string(R.string.layer_vehiclescreen_offlinemode_headline),
      body = stringProvider.string(R.string.layer_vehiclescreen_offlinemode_text),
      image = com.daldazo.ui.bottomnav.R.drawable.img_vehicle_offline,
      ctaPrimary = BottomSheetConfigs.Cta(stringProvider.string(com.daldazo.common.translations.R.string.common_button_got_it),
          {
            // Runs only when the button is tapped, after construction, and leads to
            // navigator.back().
            onGotItPressed()
          }),
  ))

  val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

  fun onGotItPressed() {
    navigator.back()
  }
}
