/*
 * Wraps the export page in the VW theme and drives it from two state flows of
 * RtsExportScreenContract. screenState chooses between the progress overlay and the page, and says
 * whether trip data exists. commonState holds the chosen period and whether the picker is shown.
 * The page only reads this state and reports user actions back through contract methods, so each
 * action is a contract call followed by a recomposition on the new state.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.exportscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.base.isEmpty
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.toDefaultDateFormat
import technology.veltenor.cat.remotetripstatistics.ui.vw.customrtsui.RtsDateRangeEntry
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePicker
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsNoTripData
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionHighEmphasis
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.OverlayWithProgressIndicator

/**
 * Public entry point. onNavigateBack is nullable: if a caller passes null, the export button does
 * nothing, and if the caller leaves it out, an empty lambda is used.
 */
@Composable
fun RtsExportScreen(
	exportScreenContract: RtsExportScreenContract,
	strings: RtsStrings,
	appBarCallback: (title: String, trailingAction: RtsTrailingActionItem) -> Unit,
	onNavigateBack: (() -> Unit)? = {}
) {
	RtsVwTheme {
		ExportScreen(
			contract = exportScreenContract,
			strings = strings,
			appBarCallback = appBarCallback,
			onNavigateBack = onNavigateBack
		)
	}
}

/**
 * The export page, as the merged lambdas hold its body: on entry it sets the app bar's title (no
 * trailing action) and it reloads the selected period's statistics whenever the period changes.
 * While loading it shows the progress overlay; otherwise the description, the period with its
 * range picker, the no-trip-data view when the period is empty, and the export button (enabled
 * only with trip data), which hands on to [onNavigateBack].
 */
@Composable
private fun ExportScreen(
	contract: RtsExportScreenContract,
	strings: RtsStrings,
	appBarCallback: (title: String, trailingAction: RtsTrailingActionItem) -> Unit,
	onNavigateBack: (() -> Unit)?
) {
	// Both flows are collected only while the lifecycle is at least started, and each new value
	// recomposes the page.
	val screenState by contract.screenState.collectAsStateWithLifecycle()
	val commonState by contract.commonState.collectAsStateWithLifecycle()
	// Keyed on Unit, so the title is set once each time the screen enters composition and not
	// again on recomposition.
	LaunchedEffect(Unit) {
		appBarCallback(
			strings.exportScreen.exportTitle,
			RtsTrailingActionItem(trailingIcon = null, onTrailingIconPress = {})
		)
	}
	val selectedPeriod = commonState.selectedPeriod
	// Runs on first composition and again whenever the period key changes by equals, such as after
	// a saved range. Saving a range equal to the current one starts no reload.
	LaunchedEffect(selectedPeriod) {
		contract.getSelectedPeriodStatistics()
	}
	Column(modifier = Modifier.fillMaxSize()) {
		// While loading, the picker and the button are not composed at all, so nothing on the page
		// can be pressed.
		if (screenState.showProgressDialog) {
			OverlayWithProgressIndicator()
		} else {
			Text(
				text = strings.exportScreen.exportDescription,
				modifier = Modifier.padding(s20),
				color = VwdTheme.semColors.foregroundSubdued,
				style = VwdTheme.typography.vwdLabel14Bold
			)
			RtsDateRangeEntry(
				entryTitle = strings.dateSelectionView.dateRange.toString(),
				chipText = selectedPeriod.first.toDefaultDateFormat() + " - " +
					selectedPeriod.second.toDefaultDateFormat(),
				chipOnClick = { contract.updateShowDatePicker(true) }
			)
			RtsDateRangePicker(
				visible = commonState.showDatePicker,
				onDismiss = { contract.updateShowDatePicker(false) },
				onSaveDateRange = { start, end ->
					contract.updateSelectedPeriod(start, end)
					contract.updateShowDatePicker(false)
				},
				strings = strings.calendarPopup
			)
			// Uses the same check as the button's isEnabled below, so the no-data view shows
			// exactly when the export button is disabled.
			if (screenState.selectedPeriodData.isEmpty()) {
				RtsNoTripData(strings.noTripDataScreen)
			}
			// Takes the leftover height of the full-size column, which pushes the export button to
			// the bottom.
			Spacer(Modifier.weight(1f))
			SingleActionHighEmphasis(
				modifier = Modifier.padding(horizontal = s20),
				appearance = ACTButtonAppearance(
					title = strings.exportScreen.exportButton,
					isEnabled = !screenState.selectedPeriodData.isEmpty()
				),
				showSpacer = true,
				action = { onNavigateBack?.invoke() }
			)
		}
	}
}
