/*
 * Renders the settings screen inside the theme. It collects the model's user input state, starting
 * from a default view state, and passes the screen callbacks bound to the model.
 */
package app.clima

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.clima.settings.IxteTecScreen
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewModel
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewState

@Composable
fun IxteTecContent(model: IxteTecViewModel) {
	VwdTheme {
		val viewState by model.userInputViewState.collectAsState(IxteTecViewState())
		// Each callback is remembered per model, so recompositions reuse the same references until
		// the model changes.
		IxteTecScreen(
			viewState,
			remember(model) { model::navigateBack },
			remember(model) { model::onConfirmPressed },
			remember(model) { { model.onNavigateToZones() } },
			remember(model) { model::onToggleItemPressed },
			remember(model) { model::onTextItemPressed },
		)
	}
}
