package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.exportscreen

import androidx.compose.runtime.Composable
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme

@Composable
fun RtsExportScreen(
	exportScreenContract: RtsExportScreenContract,
	strings: RtsStrings,
	appBarCallback: (title: String, trailingAction: RtsTrailingActionItem) -> Unit,
	onNavigateBack: (() -> Unit)? = {}
) {
	// Wraps the shared export screen in the VW theme. onNavigateBack defaults to a no-op, but a
	// null from the caller is forwarded unchanged.
	RtsVwTheme {
		ExportScreen(
			contract = exportScreenContract,
			strings = strings,
			appBarCallback = appBarCallback,
			onNavigateBack = onNavigateBack
		)
	}
}
