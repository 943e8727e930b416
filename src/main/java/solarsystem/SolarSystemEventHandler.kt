/*
 * Adapts the details view model's event handling into a plain function that forwards each UI event
 * unchanged to onUiEvent.
 */
package solarsystem

import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsViewModel

private class SolarSystemEventHandler(
    private val viewModel: SolarSystemDetailsViewModel,
) : (SolarSystemDetailsUiEvent) -> Unit {
    override fun invoke(uiEvent: SolarSystemDetailsUiEvent) {
        viewModel.onUiEvent(uiEvent)
    }
}
