/*
 * Holds the fixed content of the off-grid confirmation sheet and turns its two buttons into a
 * navigation result. The configs flow is built once with translated strings; activate returns true
 * and cancel returns false, both under one shared key, and each then navigates back.
 */
package com.daldazo.ui.vehicle.clima.offgrid

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Key under which both buttons post their Boolean answer; whoever reads the result must listen on
 * this same key.
 */
internal const val CONFIRMATION_FORCE_OFF_GRID_KEY =
  "com.daldazo.ui.vehicle.clima.confirm_force_offgrid"

internal class OffGridConfirmationViewModel(
  stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

  override val navigator: Navigator = Navigator.create()

  /**
   * Strings are resolved once, when the view model is created. The sheet is marked not cancelable,
   * so the answer is expected from one of the two buttons.
   */
  private val mutableConfigs = MutableStateFlow(
    BottomSheetConfigs(
      title = stringProvider.string(R.string.dialog_activate_airconditioning_using_battery_headline),
      body = stringProvider.string(R.string.dialog_activate_airconditioning_using_battery_text),
      ctaPrimary = BottomSheetConfigs.Cta(
        text = stringProvider.string(R.string.common_activate),
        clickListener = ::onActivate,
      ),
      ctaSecondary = BottomSheetConfigs.Cta(
        text = stringProvider.string(R.string.common_button_cancel),
        clickListener = ::onCancel,
      ),
      isCancelable = false,
    )
  )
  val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

  fun onActivate() = navigator.backWithResult(CONFIRMATION_FORCE_OFF_GRID_KEY, true)

  fun onCancel() = navigator.backWithResult(CONFIRMATION_FORCE_OFF_GRID_KEY, false)
}
