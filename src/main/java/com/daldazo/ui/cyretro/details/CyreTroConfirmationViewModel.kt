/*
 * Builds the fixed content of the service-partner disclaimer sheet and turns its two buttons into
 * navigation. Confirm goes back with true under SERVICE_SCHEDULING_CONFIRMED, and cancel goes back
 * plainly. The configs are built once, when the view model is created, so the strings are read at
 * that moment.
 */
package com.daldazo.ui.cyretro.details

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Result key that CyreTroDetailsFragment listens for through onDestinationResult, so both
 * sides must use this exact string.
 */
const val SERVICE_SCHEDULING_CONFIRMED = "com.daldazo.ui.cyretro.details.serviceschedulingconfirmed"

class CyreTroConfirmationViewModel(stringProvider: StringProvider) :
	ViewModel(),
	NavigatorOwner {
	override val navigator: Navigator = Navigator.create()
	/**
	 * The click listeners call methods of this instance, so the sheet's buttons act only through
	 * this view model's navigator.
	 */
	private val mutableConfigs = MutableStateFlow(
		BottomSheetConfigs(
			title = stringProvider.string(R.string.service_partner_disclaimer_title),
			body = stringProvider.string(R.string.service_partner_disclaimer_text),
			ctaPrimary = BottomSheetConfigs.Cta(
				text = stringProvider.string(R.string.common_button_confirmandsave),
				clickListener = { onConfirmPressed() },
			),
			ctaTertiary = BottomSheetConfigs.Cta(
				text = stringProvider.string(R.string.button_cancel),
				clickListener = { onCancelPressed() },
			),
			isCancelable = false,
		),
	)
	val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

	/**
	 * Unlike confirm, cancel names no result key and passes no value.
	 */
	fun onCancelPressed() = navigator.back()

	fun onConfirmPressed() = navigator.backWithResult(SERVICE_SCHEDULING_CONFIRMED, true)
}
