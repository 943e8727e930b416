/*
 * Immutable state for the summary screen, replaced through `copy`. The defaults describe an empty,
 * idle screen until the view model's `init` fills it.
 */
package technology.cariad.appointmentbooking.base.ui.screens.summary

import androidx.annotation.DrawableRes
import technology.veltenor.cat.acf.library.mvi.screens.common.MviState

data class SummaryViewState(
	val selectedDate: String? = null,
	val selectedServices: List<SelectedService> = emptyList(),
	val yourMessage: String? = null,
	val errorOccurred: Boolean = false,
	val isRequesting: Boolean = false,
	val buttonText: String = "",
	@DrawableRes
	val iconResource: Int? = null
) : MviState {

	/**
	 * The view model sets only `title`, so `subtitle` stays null.
	 */
	data class SelectedService(
		val title: String,
		val subtitle: String? = null
	)
}
