package veltenor.charging.evrovex.kitten.charginghistory.presentation

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * Contains data about the Toolbar.
 *
 * @param isExportPDFButtonEnabled Indicates if the Export PDF button is enabled or not
 * @param onExportPDFClicked Callback when the Export PDF button is clicked
 */
@Immutable
@Stable
class ToolbarAction(val isExportPDFButtonEnabled: Boolean, val onExportPDFClicked: () -> Unit)
